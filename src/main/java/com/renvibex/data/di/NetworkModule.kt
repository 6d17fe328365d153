package com.renvibex.data.di

import com.google.gson.GsonBuilder
import com.renvibex.data.ApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // The base URL must end with "/" so relative paths like "auth/login" resolve under "api/".
        // The system property "api.url" points runs and tests at another backend.
        return Retrofit.Builder().baseUrl(System.getProperty("api.url", "https://api.recorder-backend.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create())).build()
    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): ApiService {
        // Singleton scope means the service proxy is created only once.
        return retrofit.create(ApiService::class.java)
    }
}
