package app.dao

import java.util.concurrent.Callable

class ScheduleDeleteExceptCallable(
    val dao: ScheduleDaoImpl,
    val ids: ArrayList<String>,
) : Callable<Unit> {
    override fun call() {
        // The ids bind at 1..n in list order. There is no other parameter.
        val _stringBuilder: StringBuilder = W0.l_2.a("DELETE FROM schedule WHERE id NOT IN (")
        val _inputSize: Int = ids.size
        P2.d_2.a(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: S2.f_2 = dao.database.e(_sql)
        var _argIndex: Int = 1
        for (_item: String in ids) {
            _stmt.I(_argIndex, _item)
            _argIndex++
        }
        val _db: N2.s_2 = dao.database
        _db.c()
        try {
            _stmt.R()
            _db.r()
        } finally {
            _db.m()
        }
    }
}
