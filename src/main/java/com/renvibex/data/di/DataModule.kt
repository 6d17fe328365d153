/*
 * Hilt module binding the domain repository interfaces to their data implementations, each built
 * on the ApiService from NetworkModule.
 */
package com.renvibex.data.di

import android.content.Context
import com.renvibex.data.ApiService
import com.renvibex.data.repository.AuthenticationRepositoryImpl
import com.renvibex.data.repository.TokenRepositoryImpl
import com.renvibex.data.repository.UserRepositoryImpl
import com.renvibex.domain.repository.IAuthenticationRepository
import com.renvibex.domain.repository.ITokenRepository
import com.renvibex.domain.repository.IUserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Singleton scope gives one shared instance per component.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(
        apiService: ApiService
    ): IAuthenticationRepository = AuthenticationRepositoryImpl(apiService)

    @Provides
    @Singleton
    fun provideUserRepository(
        apiService: ApiService
    ): IUserRepository = UserRepositoryImpl(apiService)

    @Provides
    fun provideTokenRepository(
        apiService: ApiService,
        @ApplicationContext context: Context,
    ): ITokenRepository = TokenRepositoryImpl(apiService, context)
}
