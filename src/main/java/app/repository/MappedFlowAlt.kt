/*
 * Wraps an upstream flow of nullable configuration entities as a flow of nullable configurations.
 * Each collect call starts one upstream collection. Its collector converts every entity with the
 * mapper's configurationMapper and emits the result, in order, to the downstream collector.
 */
package app.repository

import app.content.ConfigurationRoomEntity
import app.login.config.Configuration2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowAlt(
  private val upstream: Flow<ConfigurationRoomEntity?>,
  private val mapper: ConfigurationRepositoryImpl
) : Flow<Configuration2?> {
  override suspend fun collect(collector: FlowCollector<Configuration2?>) =
    upstream.collect(MappingCollectorAlt(collector, mapper))

  class MappingCollectorAlt(
    private val downstream: FlowCollector<Configuration2?>,
    private val mapper: ConfigurationRepositoryImpl
  ) : FlowCollector<ConfigurationRoomEntity?> {
    override suspend fun emit(value: ConfigurationRoomEntity?) {
      // A null value skips the mapper and is emitted as null.
      val result = value?.let { mapper.configurationMapper.toConfiguration(it) }
      downstream.emit(result)
    }
  }
}
