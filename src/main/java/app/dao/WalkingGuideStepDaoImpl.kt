package app.dao

import N2.k_2
import N2.s_2
import S2.f_2
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideStepEntity.PictureEntity
import app.util2.PictureConverter
import java.util.ArrayList

internal class WalkingGuideStepDaoImpl(
  __db: s_2,
) : WalkingGuideStepDao {
  private val __walkingGuideStepInsertAdapter_1: WalkingGuideStepInsertAdapter =
      WalkingGuideStepInsertAdapter(__db, this)

  private val converters_1: PictureConverter = PictureConverter()

  private val `__db_2`: s_2 = __db
  /**
   * The whole list is written between c() and r(). If any insert throws, r() is skipped and m()
   * still runs.
   */
  public override fun onResult(entities: ArrayList<WalkingGuideStepEntity>) {
    __db_2.b()
    __db_2.c()
    try {
      __walkingGuideStepInsertAdapter_1.e(entities)
      __db_2.r()
    } finally {
      __db_2.m()
    }
  }

  internal class WalkingGuideStepInsertAdapter(
    database: s_2,
    private val `this$0`: WalkingGuideStepDaoImpl,
  ) : k_2(database) {
    public override fun b(): String {
      // OR REPLACE makes a row that clashes on a key overwrite the stored row instead of failing.
      val _sql: String =
          "INSERT OR REPLACE INTO `walking_guide_step` (`id`,`index`,`fk_walking_guide_walking_guide_step`,`description`,`title`,`picture_alternative_text`,`picture_url`) VALUES (?,?,?,?,?,?,?)"
      return _sql
    }

    public override fun d(statement: f_2, `value`: Any?) {
      val entity: WalkingGuideStepEntity = `value` as WalkingGuideStepEntity
      // Bind positions 1 to 7 follow the column list in b(). Reordering either side puts values in
      // the wrong columns.
      statement.I(1, entity.id)
      statement.y0(2, entity.index.toLong())
      statement.y0(3, entity.walkingGuideId.toLong())
      statement.I(4, entity.description)
      statement.I(5, entity.title)
      val _tmpPicture: PictureEntity = entity.picture
      val _tmpAlternativeText: String? = _tmpPicture.alternativeText
      if (_tmpAlternativeText == null) {
        statement.v1(6)
      } else {
        statement.I(6, _tmpAlternativeText)
      }
      val _tmp_1: String? = `this$0`.converters_1.fromUrl(_tmpPicture.url)
      if (_tmp_1 == null) {
        statement.v1(7)
      } else {
        statement.I(7, _tmp_1)
      }
    }
  }
}
