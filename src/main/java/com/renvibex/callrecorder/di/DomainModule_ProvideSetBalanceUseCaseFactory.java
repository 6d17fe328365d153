/*
 * Produces a SetBalanceUseCase for Dagger by combining an IUserRepository and an ITokenRepository
 * in DomainModule.provideSetBalanceUseCase. The constructor only stores the module and two
 * providers. get() resolves both repositories at call time, and the static helper performs the
 * module call plus the null check. create offers a static entry point equivalent to the
 * constructor.
 */
package com.renvibex.callrecorder.di;

import com.renvibex.domain.repository.ITokenRepository;
import com.renvibex.domain.repository.IUserRepository;
import com.renvibex.domain.usecase.SetBalanceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DomainModule_ProvideSetBalanceUseCaseFactory implements Factory<SetBalanceUseCase> {
    private final DomainModule module;

    // Provider of the user repository, which is passed as the first argument to the module method.
    private final Provider<IUserRepository> repositoryProvider;

    // Provider of the token repository, which is passed as the second argument to the module
    // method.
    private final Provider<ITokenRepository> tokenRepositoryProvider;

    public DomainModule_ProvideSetBalanceUseCaseFactory(DomainModule module,
                                                        Provider<IUserRepository> repositoryProvider,
                                                        Provider<ITokenRepository> tokenRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public SetBalanceUseCase get() {
        // The user repository is obtained before the token repository, and both are obtained
        // afresh on each call; this class stores no use case between calls.
        return provideSetBalanceUseCase(module, repositoryProvider.get(), tokenRepositoryProvider.get());
    }

    public static DomainModule_ProvideSetBalanceUseCaseFactory create(DomainModule module,
                                                                      Provider<IUserRepository> repositoryProvider,
                                                                      Provider<ITokenRepository> tokenRepositoryProvider) {
        return new DomainModule_ProvideSetBalanceUseCaseFactory(module, repositoryProvider, tokenRepositoryProvider);
    }

    public static SetBalanceUseCase provideSetBalanceUseCase(DomainModule instance, IUserRepository repository, ITokenRepository tokenRepository) {
        // If provideSetBalanceUseCase returns null, this throws a NullPointerException instead of
        // handing null to whatever requested the use case.
        return Preconditions.checkNotNullFromProvides(instance.provideSetBalanceUseCase(repository, tokenRepository));
    }
}
