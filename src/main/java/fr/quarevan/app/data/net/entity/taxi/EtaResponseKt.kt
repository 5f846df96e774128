package fr.quarevan.app.data.net.entity.taxi
