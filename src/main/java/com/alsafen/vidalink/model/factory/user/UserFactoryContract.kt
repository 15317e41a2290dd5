package com.alsafen.vidalink.model.factory.user

/**
 * User data for the home screens (AffinityHomePresenter, NewHomePresenter).
 */
interface UserFactoryContract
