package com.alsafen.vidalink.model.factory.user

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract

class UserFactory(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : UserFactoryContract
