package fr.quarevan.app.ui.module.g7connect.servicelevel;

import servicelevel.ui.ServiceLevelModule;

public final class ServiceLevelFactory implements ServiceLevelViewModel.Factory
{
	public final ServiceLevelModule dependencies;


	public ServiceLevelFactory(ServiceLevelModule dependencies)
	{
		this.dependencies = dependencies;
	}


	@Override // ServiceLevelViewModel.Factory
	public final ServiceLevelViewModel create(G7ConnectServiceLevelArgs args)
	{
		ServiceLevelModule deps = dependencies;
		// The resources provider result is cast to ServiceLevelResources. Any other binding throws
		// ClassCastException here.
		return new ServiceLevelViewModel(
				deps.loggerProvider.get(),
				(ServiceLevelResources) deps.resourcesProvider.get(),
				args);
	}
}
