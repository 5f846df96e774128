/*
 * Turns a flow of nullable configuration entities into a flow of nullable configurations. Nothing
 * runs until collect is called. Each collection then collects the upstream through a collector
 * that maps every entity and forwards the result downstream.
 */
package app.repository

import app.content.ConfigurationRoomEntity
import app.login.config.Configuration2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
  private val upstream: Flow<ConfigurationRoomEntity?>,
  private val mapper: ConfigurationRepositoryImpl
) : Flow<Configuration2?> {
  override suspend fun collect(collector: FlowCollector<Configuration2?>) =
    upstream.collect(MappingCollector(collector, mapper))

  class MappingCollector(
    private val downstream: FlowCollector<Configuration2?>,
    private val mapper: ConfigurationRepositoryImpl
  ) : FlowCollector<ConfigurationRoomEntity?> {
    override suspend fun emit(value: ConfigurationRoomEntity?) {
      // A null entity is forwarded as null and never reaches the mapper.
      val result = value?.let { mapper.configurationMapper.toConfiguration(it) }
      downstream.emit(result)
    }
  }
}
