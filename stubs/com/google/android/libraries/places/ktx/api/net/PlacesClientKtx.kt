// Stand-in for the Places KTX library's coroutine helpers (places-ktx), which the registry does not
// serve: each builds its request and awaits the real PlacesClient task.
package com.google.android.libraries.places.ktx.api.net

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: FindAutocompletePredictionsRequest.Builder.() -> Unit,
): FindAutocompletePredictionsResponse =
    findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().apply(actions).build()).await()

suspend fun PlacesClient.awaitFetchPlace(
    placeId: String,
    placeFields: List<Place.Field>,
    actions: FetchPlaceRequest.Builder.() -> Unit = {},
): FetchPlaceResponse =
    fetchPlace(FetchPlaceRequest.builder(placeId, placeFields).apply(actions).build()).await()
