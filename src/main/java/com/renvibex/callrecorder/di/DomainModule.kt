/*
 * Tells Dagger how to build each domain use case from repository interfaces that are bound
 * elsewhere in the graph. Each method passes its repositories straight to the use case's
 * constructor. Use cases for authentication take IAuthenticationRepository, and user-data use
 * cases take IUserRepository together with ITokenRepository. None of the methods has a scope
 * annotation, so Dagger calls the method again and builds a new use case every time one is
 * injected.
 */
package com.renvibex.callrecorder.di

import com.renvibex.domain.repository.IAuthenticationRepository
import com.renvibex.domain.repository.ITokenRepository
import com.renvibex.domain.repository.IUserRepository
import com.renvibex.domain.usecase.ConfirmUseCase
import com.renvibex.domain.usecase.GetHistoryUseCase
import com.renvibex.domain.usecase.GetTokenUseCase
import com.renvibex.domain.usecase.GetUserUseCase
import com.renvibex.domain.usecase.SendCodeUseCase
import com.renvibex.domain.usecase.SendFcmTokenUseCase
import com.renvibex.domain.usecase.SetBalanceUseCase

import dagger.Module
import dagger.Provides

@Module
class DomainModule {

    @Provides
    fun provideSendCodeUseCase(
        repository: IAuthenticationRepository
    ): SendCodeUseCase = SendCodeUseCase(repository)

    @Provides
    fun provideSendFcmTokenUseCase(
        repository: IAuthenticationRepository
    ): SendFcmTokenUseCase = SendFcmTokenUseCase(repository)

    /**
     * ConfirmUseCase is the only use case here that takes both the authentication repository and
     * the token repository.
     */
    @Provides
    fun provideConfirmUseCase(
        repository: IAuthenticationRepository,
        sharedRepository: ITokenRepository
    ): ConfirmUseCase = ConfirmUseCase(repository, sharedRepository)

    @Provides
    fun provideGetHistoryUseCase(
        repository: IUserRepository,
        tokenRepository: ITokenRepository
    ): GetHistoryUseCase = GetHistoryUseCase(repository, tokenRepository)

    /**
     * Dagger picks this provider by its GetUserUseCase return type, not by the method name.
     */
    @Provides
    fun provideGetBalanceUseCase(
        repository: IUserRepository,
        tokenRepository: ITokenRepository
    ): GetUserUseCase = GetUserUseCase(repository, tokenRepository)

    @Provides
    fun provideSetBalanceUseCase(
        repository: IUserRepository,
        tokenRepository: ITokenRepository
    ): SetBalanceUseCase = SetBalanceUseCase(repository, tokenRepository)

    @Provides
    fun provideGetTokenUseCase(
        repository: ITokenRepository
    ): GetTokenUseCase = GetTokenUseCase(repository)
}
