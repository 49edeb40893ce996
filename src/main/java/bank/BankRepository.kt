package bank

import com.brilalor.app_data.api_caller.BankAuthService

/**
 * Repository of IFSCViewModel: holds the IFSC look-up service.
 */
class BankRepository(val service: BankAuthService)
