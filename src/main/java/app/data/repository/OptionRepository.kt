package app.data.repository

import app.db.user.OptionAvailabilityDao
import app.db.user.OptionDao
import app.core.DaoErrors
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionOrmLite
import app.db.mapper.AvailabilityDbMapper
import app.db.mapper.OptionDbMapper
import app.mapping3.MapperBundle
import app.booking2.VehicleOption
import app.booking2.BriroTec
import text.parsing.SemicolonSplitter

/**
 * Repository class for handling option related operations.
 * @property optionDao Data access object for option related operations.
 * @property optionAvailabilityDao Data access object for option availability related operations.
 * @property optionDbMapper Mapper for converting option database entities to domain objects.
 * @property optionMapper Mapper for options.
 * @property availabilityDbMapper Mapper for converting availability database entities to domain objects.
 */
class OptionRepository(
    val optionDao: OptionDao,
    val optionAvailabilityDao: OptionAvailabilityDao,
    val optionDbMapper: OptionDbMapper,
    val optionMapper: MapperBundle,
    val availabilityDbMapper: AvailabilityDbMapper,
) : app.repository2.OptionRepository {
    /** The waiting options (the default waiting codes) among them as waiting options. */
    override fun options(): ArrayList<VehicleOption> = ArrayList(getOptions().map {
        if (it.id in BriroTec.DEFAULT_CODES) BriroTec(it.id, it.label, it.tag, it.info, it.price, it.bookingPoiTypes, it.availabilities) else it
    })

    override fun availableOptions(): ArrayList<VehicleOption> = options()

    fun getOptions(): List<VehicleOption> {
        // Load all options from DB
        val optionsOrm = optionDao.dao.queryForAll()
        // An empty option table counts as a failure, so a successful call never returns zero
        // options.
        if (optionsOrm.isEmpty()) {
            throw DaoErrors.failure(
                OptionOrmLite::class.java,
                DaoErrors.DaoOperation.GET,
                "ALL"
            )
        }

        // Map to domain: split the stored booking POI types and map each code via PoiTypeMapper
        val options = optionsOrm.map { ol ->
            val poiTypes = SemicolonSplitter.split(ol.bookingPoiType)
                .map { code -> optionMapper.poiTypeMapper.fromDbCode(code) }
            // Availabilities start empty and are filled in below, once every availability row has
            // been grouped by option id.
            VehicleOption(
                id = ol.id,
                label = ol.label,
                tag = ol.tag,
                info = ol.info,
                price = ol.price,
                bookingPoiTypes = poiTypes,
                availabilities = emptyList(),
            )
        }

        // Load option availabilities and group by option id
        val byOptionId: Map<String, List<AvailabilityOrmLite>> = optionAvailabilityDao.dao.queryForAll()
            ?.groupBy { it.option.id }
            ?.mapValues { entry -> entry.value.map { it.availability } }
            ?: emptyMap()

        // Options with no availability rows keep an empty list, and rows the mapper turns into
        // null are dropped. The original option order is kept.
        return options.map { option ->
            val availabilities = byOptionId[option.id]
                ?.mapNotNull { availabilityDbMapper.toDomain(it) }
                ?: emptyList()
            VehicleOption(option.id, option.label, option.tag, option.info, option.price, option.bookingPoiTypes, availabilities)
        }
    }
}
