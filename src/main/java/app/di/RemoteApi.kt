package app.di

/** The backend's Retrofit service, made from the container's Retrofit (SingletonBinder kind 0). */
interface RemoteApi
