package login

import com.brilalor.app_data.api_caller.AppApiService

/**
 * Repository of AppLoginViewModel: holds the API service that the login tasks call.
 */
class LoginRepository(val apiService: AppApiService) {
    val service: AppApiService
        get() = apiService
}
