/*
 * Dagger factory that builds a DiscountCodeRepository from an injected DoubleTryApiCaller and
 * DiscountApi, and adds a new BasicAuth and a new DiscountCodeMapper on every get(). Only the
 * caller and the API come from providers.
 */
package address.search;

import network.DiscountApiProvider;

import app.mapping3.DiscountCodeMapper;

import api.partner.DiscountApi;

import booking.request.BasicAuth;
import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class DiscountCodeRepositoryFactory implements dagger.internal.Factory {
    public final DoubleTryApiCallerProvider contextProvider;
    public final DiscountApiProvider sourceProvider;

    public DiscountCodeRepositoryFactory(DoubleTryApiCallerProvider doubleTryApiCallerProvider, DiscountApiProvider discountApiProvider) {
        this.contextProvider = doubleTryApiCallerProvider;
        this.sourceProvider = discountApiProvider;
    }

    @Override
    public final Object get() {
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        BasicAuth basicAuth = new BasicAuth();
        // The mapper is constructed here, so it cannot be replaced through the injected graph
        // without changing this factory.
        DiscountCodeMapper codeMapper = new DiscountCodeMapper();
        DiscountApi discountApi = (DiscountApi) sourceProvider.get();
        return new DiscountCodeRepository(callerProvider, basicAuth, codeMapper, discountApi);
    }
}
