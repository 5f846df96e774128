package zipline.core

import bj.b_2
import bj.c_2
import gj.s_2
import hj.F_2
import hj.J_2
import hj.N_2

fun <T> s_2.decodeFromString(deserializer: c_2<T>, string: String): T {
  // The cast assumes every deserializer passed here is also a b_2; any other type throws
  // ClassCastException.
  val strategy = deserializer as b_2<T>
  val lexer = J_2.a(this, string)
  val result = F_2(this, N_2.OBJ, lexer, strategy.a(), null).T(strategy)
  // 10 is the end-of-input token: the whole string has to be consumed.
  if (lexer.e().toInt() != 10) {
    lexer.n("Expected EOF after parsing, but had ${lexer.e[lexer.a - 1]} instead")
  }
  return result
}
