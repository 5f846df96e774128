/*
 * Bundles the repositories, mappers, configs, factories and providers the home map needs into one
 * immutable object. The constructor only stores each argument in the final field of the same name,
 * with no null checks, copying or calls, so a null argument surfaces only where that field is
 * later used. Fields are public and read directly.
 */
package homemap;

import account.AccountUpdateRepository;
import adaptation.AdaptationConfig;
import address.FactoryProvider;
import addressdata.AddressConfig;
import addressdata.AddressMapper;
import addressdata.AddressRepository;
import addressdata.AddressStore;
import analytics.Analytics;
import errors.ErrorMapper;
import app.factory.repository.RepositoryFactory;
import app.factory.repository.ServiceFactory;
import logging.Logger;
import preorder.PreorderConfig;
import preorder.PreorderMapper;
import preorder.PreorderRepository;
import app.booking.preorder.SettingsProvider;
import app.user.changepassword.ViewModelProvider;
import app.di.providers3.ProviderFactory;
import app.services.ServiceSwitchProvider;
import app.injection.viewmodels.ProfileViewModelFactory;
import javax.inject.Provider;

public final class HomeMapDependencies {
	/**
	 * Arguments must come in this exact order; loggerProvider and networkMonitorProvider are both
	 * raw Providers, so swapping them would still compile.
	 */
	public HomeMapDependencies(
    final ServiceSwitchProvider serviceSwitchProvider,
    final AccountUpdateRepository accountUpdateRepository,
		final PreorderConfig preorderConfig,
    final Provider loggerProvider,
		final SettingsProvider settingsProvider,
    final ProfileViewModelFactory profileViewModelFactory,
		final AddressConfig addressConfig,
    final AdaptationConfig adaptationConfig,
		final PreorderRepository preorderRepository,
    final PreorderMapper preorderMapper,
		final ViewModelProvider viewModelProvider,
    final ServiceFactory serviceFactory,
		final RepositoryFactory repositoryFactory,
    final HomeMapFactory warningContinuation,
		final FactoryProvider factoryProvider,
    final ErrorMapper errorMapper,
		final AddressRepository addressRepository,
    final Provider networkMonitorProvider,
		final dagger.internal.InstanceFactory holder,
    final ProviderFactory providerFactory,
		final AddressMapper addressMapper,
    final AddressStore addressStore) {
		this.serviceSwitchProvider = serviceSwitchProvider;
    this.accountUpdateRepository = accountUpdateRepository;
		this.preorderConfig = preorderConfig;
    this.loggerProvider = loggerProvider;
		this.settingsProvider = settingsProvider;
    this.profileViewModelFactory = profileViewModelFactory;
		this.addressConfig = addressConfig;
    this.adaptationConfig = adaptationConfig;
		this.preorderRepository = preorderRepository;
    this.preorderMapper = preorderMapper;
		this.viewModelProvider = viewModelProvider;
    this.serviceFactory = serviceFactory;
		this.repositoryFactory = repositoryFactory;
    this.warningContinuation = warningContinuation;
		this.factoryProvider = factoryProvider;
    this.errorMapper = errorMapper;
		this.addressRepository = addressRepository;
    this.networkMonitorProvider = networkMonitorProvider;
    this.holder = holder;
    this.providerFactory = providerFactory;
		this.addressMapper = addressMapper;
    this.addressStore = addressStore;
	}

  public final ServiceSwitchProvider serviceSwitchProvider;
	public final AccountUpdateRepository accountUpdateRepository;
  public final PreorderConfig preorderConfig;
	/**
	 * Filled from a raw Provider by unchecked conversion, so nothing checks that its get returns a
	 * Logger until a caller uses the result as one.
	 */
	public final Provider<Logger> loggerProvider;
  public final SettingsProvider settingsProvider;
	public final ProfileViewModelFactory profileViewModelFactory;
  public final AddressConfig addressConfig;
	public final AdaptationConfig adaptationConfig;
  public final PreorderRepository preorderRepository;
	public final PreorderMapper preorderMapper;
  public final ViewModelProvider viewModelProvider;
	public final ServiceFactory serviceFactory;
  public final RepositoryFactory repositoryFactory;
	/**
	 * Holds a HomeMapFactory, whose get builds a MapTagMapper in case 0 and a CityRepository
	 * otherwise, depending on the case it was built with.
	 */
	public final HomeMapFactory warningContinuation;
  public final FactoryProvider factoryProvider;
	public final ErrorMapper errorMapper;
  public final AddressRepository addressRepository;
	/**
	 * Yields Analytics objects by its declared type; like loggerProvider it is assigned from a raw
	 * Provider, so that type is not checked on construction.
	 */
	public final Provider<Analytics> networkMonitorProvider;
  /**
   * A Dagger InstanceFactory, whose get returns the one object it was created with.
   */
  public final dagger.internal.InstanceFactory holder;
	public final ProviderFactory providerFactory;
  public final AddressMapper addressMapper;
	public final AddressStore addressStore;
}
