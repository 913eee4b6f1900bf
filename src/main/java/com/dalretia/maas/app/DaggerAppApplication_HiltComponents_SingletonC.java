package com.dalretia.maas.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel_Factory;
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideCoreApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideCustomerApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideMarketingApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideOrderApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideProvideApiServiceFactory;
import com.dalretia.maas.common.di.DICommonNetServiceModule_ProvideSearchApiServiceFactory;
import com.dalretia.maas.common.di.DINetworkModule;
import com.dalretia.maas.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.dalretia.maas.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.dalretia.maas.common.helper.update.UpdateHelper;
import com.dalretia.maas.common.helper.update.UpdateHelper_Factory;
import com.dalretia.maas.common.helper.update.UpdateHelper_MembersInjector;
import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.maas.common.net.CoreApiService;
import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.maas.common.net.MarketingApiService;
import com.dalretia.maas.common.net.OrderApiService;
import com.dalretia.maas.common.net.PayApiService;
import com.dalretia.maas.common.net.ProvideApiService;
import com.dalretia.maas.common.ui.BaseFragmentActivity;
import com.dalretia.maas.common.ui.licenseplate.add.AddLicensePlateFragment;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthFragment;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthRepository;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthRepository_Factory;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthRepository_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_Factory;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationFragment;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository_Factory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationRepository_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_Factory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.authFail.AuthFailFragment;
import com.dalretia.maas.common.ui.licenseplate.authSuccess.AuthSuccessFragment;
import com.dalretia.maas.common.ui.licenseplate.authing.AuthingFragment;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateFragment;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository_Factory;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository_MembersInjector;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_Factory;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel_MembersInjector;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginAndBindingFragment;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository_Factory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository_MembersInjector;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_Factory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel_MembersInjector;
import com.dalretia.maas.common.ui.login.wechatlogin.WxLoginFragment;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel_Factory;
import com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository_MembersInjector;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_Factory;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel_MembersInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginFragment;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository_Factory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository_MembersInjector;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_Factory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel_MembersInjector;
import com.dalretia.maas.common.ui.scan.ScanFragment;
import com.dalretia.maas.common.ui.scan.ScanRepository;
import com.dalretia.maas.common.ui.scan.ScanRepository_Factory;
import com.dalretia.maas.common.ui.scan.ScanViewModel;
import com.dalretia.maas.common.ui.scan.ScanViewModel_Factory;
import com.dalretia.maas.common.ui.scan.ScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.DestinationFragment;
import com.dalretia.maas.common.ui.search.SearchRepository;
import com.dalretia.maas.common.ui.search.SearchRepository_Factory;
import com.dalretia.maas.common.ui.search.SearchViewModel_MembersInjector;
import com.dalretia.maas.common.ui.search.bus.BusSearchFragment;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel_Factory;
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.choose.LocationChooseFragment;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel_Factory;
import com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel_Factory;
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.search.usual.UsualAddressSearchFragment;
import com.dalretia.maas.common.ui.security.addContact.AddContactFragment;
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository;
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository_Factory;
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_Factory;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.cardinfo.CardInfoFragment;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository_Factory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_Factory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessFragment;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository_Factory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_Factory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.contactList.ContactListFragment;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository_Factory;
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_Factory;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationFragment;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository_Factory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_Factory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel_MembersInjector;
import com.dalretia.maas.common.ui.security.protect.MusicProtectFragment;
import com.dalretia.maas.common.ui.security.protect.PraviteProtectFragment;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterFragment;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository_Factory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterRepository_MembersInjector;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_Factory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel_MembersInjector;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryCalendarShareFragment;
import com.dalretia.maas.common.ui.sharedetail.Itinerary.ItineraryLightRailCalendarShareFragment;
import com.dalretia.maas.common.ui.sharedetail.ShareListPopFragment;
import com.dalretia.maas.common.ui.sharedetail.car.NetCarShareFragment;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewFragment;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository_Factory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository_MembersInjector;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_Factory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel_MembersInjector;
import com.dalretia.maas.ui.bycar.ByCarCodeFragment;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel_Factory;
import com.dalretia.maas.ui.bycar.ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.bycar.ByCarRepository;
import com.dalretia.maas.ui.bycar.ByCarRepository_Factory;
import com.dalretia.maas.ui.bycar.StopCarCodeFragment;
import com.dalretia.maas.ui.mall.MallRepository;
import com.dalretia.maas.ui.mall.MallRepository_Factory;
import com.dalretia.maas.ui.mall.details.GoodsDetailsFragment;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel_Factory;
import com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.home.MallHomeFragment;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel_Factory;
import com.dalretia.maas.ui.mall.home.MallHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.list.GoodsListFragment;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel_Factory;
import com.dalretia.maas.ui.mall.list.GoodsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.order.OrderConfirmFragment;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel_Factory;
import com.dalretia.maas.ui.mall.order.OrderConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.mall.order.OrderDetailsFragment;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel_Factory;
import com.dalretia.maas.ui.mall.order.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository;
import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository_Factory;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel_Factory;
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.recharge.nfc.home.NfcFragment;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeFragment;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel_Factory;
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.recharge.nfc.result.NfcFailFragment;
import com.dalretia.maas.ui.recharge.nfc.result.NfcSuccessFragment;
import com.dalretia.maas.ui.shipping_address.AddressRepository;
import com.dalretia.maas.ui.shipping_address.AddressRepository_Factory;
import com.dalretia.maas.ui.shipping_address.form.AddressFormFragment;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel_Factory;
import com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.shipping_address.list.AddressFragment;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel_Factory;
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.welfare.WelfareRepository;
import com.dalretia.maas.ui.welfare.WelfareRepository_Factory;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeFragment;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel_Factory;
import com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordFragment;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel_Factory;
import com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.di.DIMainNetServiceModule;
import com.dalretia.module.bicycle.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel_Factory;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository_Factory;
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository_MembersInjector;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpLocationFragment;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository_Factory;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository_MembersInjector;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel_Factory;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleViolationFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleChildOneFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleChildRepository;
import com.dalretia.module.bicycle.fragment.main.BicycleChildRepository_Factory;
import com.dalretia.module.bicycle.fragment.main.BicycleChildRepository_MembersInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleChildTwoFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_Factory;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel_MembersInjector;
import com.dalretia.module.bicycle.fragment.main.BicycleFragment;
import com.dalretia.module.bicycle.fragment.main.BicycleSearchStopLocation;
import com.dalretia.module.bicycle.fragment.main.MainRepository;
import com.dalretia.module.bicycle.fragment.main.MainRepository_Factory;
import com.dalretia.module.bicycle.fragment.main.MainRepository_MembersInjector;
import com.dalretia.module.bicycle.fragment.main.MainViewModel;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_Factory;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bicycle.fragment.main.MainViewModel_MembersInjector;
import com.dalretia.module.bicycle.fragment.navigation.BicycleNavigationStopFragment;
import com.dalretia.module.bicycle.fragment.pay.BicyclePaypFragment;
import com.dalretia.module.bicycle.net.BicycleApiService;
import com.dalretia.module.bus.di.DIBusNetServiceModule;
import com.dalretia.module.bus.di.DIBusNetServiceModule_ProvideBusApiServiceFactory;
import com.dalretia.module.bus.fragment.BusRepository;
import com.dalretia.module.bus.fragment.BusRepository_Factory;
import com.dalretia.module.bus.fragment.details.MoreRealTimeDetailsFragment;
import com.dalretia.module.bus.fragment.details.SiteDetailsFragment;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel_Factory;
import com.dalretia.module.bus.fragment.details.SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.fragment.line.BusLineFragment;
import com.dalretia.module.bus.fragment.line.BusLineViewModel;
import com.dalretia.module.bus.fragment.line.BusLineViewModel_Factory;
import com.dalretia.module.bus.fragment.line.BusLineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.fragment.main.BusMainFragment;
import com.dalretia.module.bus.fragment.main.BusMainViewModel;
import com.dalretia.module.bus.fragment.main.BusMainViewModel_Factory;
import com.dalretia.module.bus.fragment.main.BusMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.bus.net.BusPageApiService;
import com.dalretia.module.car.di.DICarNetServiceModule;
import com.dalretia.module.car.di.DICarNetServiceModule_ProvideCarApiServiceFactory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderFragment;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository_Factory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository_MembersInjector;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_Factory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel_MembersInjector;
import com.dalretia.module.car.fragment.callPolice.CallPoliceFragment;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository_Factory;
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository_MembersInjector;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_Factory;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel_MembersInjector;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonFragment;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository_Factory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository_MembersInjector;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_Factory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel_MembersInjector;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoFragment;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository_Factory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoRepository_MembersInjector;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_Factory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel_MembersInjector;
import com.dalretia.module.car.fragment.netCar.NetCarFragment;
import com.dalretia.module.car.fragment.netCar.NetCarRepository;
import com.dalretia.module.car.fragment.netCar.NetCarRepository_Factory;
import com.dalretia.module.car.fragment.netCar.NetCarRepository_MembersInjector;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_Factory;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.netCar.NetCarViewModel_MembersInjector;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoFragment;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository_Factory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoRepository_MembersInjector;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_Factory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel_MembersInjector;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveFragment;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository_Factory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository_MembersInjector;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_Factory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel_MembersInjector;
import com.dalretia.module.car.net.CarPageApiService;
import com.dalretia.module.home.di.DIHomeNetServiceModule;
import com.dalretia.module.home.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.home.fragment.advertise.AdvertiseDetailsFragment;
import com.dalretia.module.home.fragment.advertise.AdvertiseFragment;
import com.dalretia.module.home.fragment.advertise.AdvertiseRepository;
import com.dalretia.module.home.fragment.advertise.AdvertiseRepository_Factory;
import com.dalretia.module.home.fragment.advertise.AdvertiseRepository_MembersInjector;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_Factory;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.advertise.AdvertiseViewModel_MembersInjector;
import com.dalretia.module.home.fragment.announcement.AnnouncementFragment;
import com.dalretia.module.home.fragment.announcement.AnnouncementRepository;
import com.dalretia.module.home.fragment.announcement.AnnouncementRepository_Factory;
import com.dalretia.module.home.fragment.announcement.AnnouncementRepository_MembersInjector;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_Factory;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.announcement.AnnouncementViewModel_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.EInformationFragment;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository_Factory;
import com.dalretia.module.home.fragment.eInformation.EInformationRepository_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_Factory;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListFragment;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository_Factory;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListRepository_MembersInjector;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel_Factory;
import com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.homepage.HomeFragment;
import com.dalretia.module.home.fragment.homepage.HomeNetCarSimpleFragment;
import com.dalretia.module.home.fragment.homepage.HomeRepository;
import com.dalretia.module.home.fragment.homepage.HomeRepository_Factory;
import com.dalretia.module.home.fragment.homepage.HomeRepository_MembersInjector;
import com.dalretia.module.home.fragment.homepage.HomeSimpleFragment;
import com.dalretia.module.home.fragment.homepage.HomeViewModel;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_Factory;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.homepage.HomeViewModel_MembersInjector;
import com.dalretia.module.home.fragment.homepage.ParkIngSimpleFragment;
import com.dalretia.module.home.fragment.information.InformationDetailsFragment;
import com.dalretia.module.home.fragment.information.InformationFragment;
import com.dalretia.module.home.fragment.information.InformationListFragment;
import com.dalretia.module.home.fragment.information.InformationViewModel;
import com.dalretia.module.home.fragment.information.InformationViewModel_Factory;
import com.dalretia.module.home.fragment.information.InformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.information.InformationViewModel_MembersInjector;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailFragment;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository_Factory;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository_MembersInjector;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel_Factory;
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindFragment;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindRepository;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindRepository_Factory;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindRepository_MembersInjector;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_Factory;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel_MembersInjector;
import com.dalretia.module.home.fragment.plandetails.bus.PlanDetailsFragment;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsFragment;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel_Factory;
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailFragment;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailRepository;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailRepository_Factory;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailRepository_MembersInjector;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel_Factory;
import com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsFragment;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel_Factory;
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.plandetails.walk.WalkFragment;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel_Factory;
import com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaCustomTabListFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaFragmentListFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaResArrayFactory;
import com.dalretia.module.home.fragment.schema.DISchemaModule_ProvideSchemaTitleArrayFactory;
import com.dalretia.module.home.fragment.schema.SchemaFragment;
import com.dalretia.module.home.fragment.schema.SchemaFragment_MembersInjector;
import com.dalretia.module.home.fragment.schema.SchemaRepository;
import com.dalretia.module.home.fragment.schema.SchemaRepository_Factory;
import com.dalretia.module.home.fragment.schema.SchemaRepository_MembersInjector;
import com.dalretia.module.home.fragment.schema.SchemaViewModel;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_Factory;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schema.SchemaViewModel_MembersInjector;
import com.dalretia.module.home.fragment.schemaBus.SchemaBusFragment;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingFragment;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel_Factory;
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailFragment;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel_Factory;
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarFragment;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository_Factory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository_MembersInjector;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_Factory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel_MembersInjector;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel_Factory;
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartFragment;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartSettingFragment;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_Factory;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel_MembersInjector;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuFragment;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository_Factory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuRepository_MembersInjector;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_Factory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardFragment;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardFragment;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.freeCard.apply.FreeCardApplyFragment;
import com.dalretia.module.home.fragment.travelCard.freeCard.result.FreeCardResultFragment;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule_ProvideFragmentListFactory;
import com.dalretia.module.home.fragment.travelCard.home.DITravelCardModule_ProvideTitlesFactory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository_Factory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository_MembersInjector;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_Factory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel_MembersInjector;
import com.dalretia.module.home.net.HomepageApiService;
import com.dalretia.module.lightrail.fragment.details.DetailsRepository;
import com.dalretia.module.lightrail.fragment.details.DetailsRepository_Factory;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsFragment;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel_Factory;
import com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsFragment;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_Factory;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel_MembersInjector;
import com.dalretia.module.lightrail.fragment.di.DILightRailNetServiceModule;
import com.dalretia.module.lightrail.fragment.di.DILightRailNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.lightrail.fragment.net.LightRailApiService;
import com.dalretia.module.main.activity.MainActivity;
import com.dalretia.module.main.activity.SelectHomeStyleActivity;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule;
import com.dalretia.module.main.fragment.main.DIMainFragmentModule_ProvideFragmentListFactory;
import com.dalretia.module.main.fragment.main.MainFragment;
import com.dalretia.module.main.fragment.main.MainFragment_MembersInjector;
import com.dalretia.module.main.net.MainApiService;
import com.dalretia.module.mine.di.DIMineNetServiceModule;
import com.dalretia.module.mine.di.DIMineNetServiceModule_ProvideMineApiServiceFactory;
import com.dalretia.module.mine.di.DIMineNetServiceModule_ProvideOrderApiServiceFactory;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockFragment;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository_Factory;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository_MembersInjector;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_Factory;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarFragment;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository_Factory;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository_MembersInjector;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_Factory;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionLeaderboardFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionMainFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionPopularFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRecordFragment;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository_Factory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository_MembersInjector;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_Factory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.carbonemission.VideoPlaybackFragment;
import com.dalretia.module.mine.fragment.collection.CollectionFragment;
import com.dalretia.module.mine.fragment.collection.CollectionRepository;
import com.dalretia.module.mine.fragment.collection.CollectionRepository_Factory;
import com.dalretia.module.mine.fragment.collection.CollectionRepository_MembersInjector;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_Factory;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.collection.CollectionViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.coupon.CouponFragment;
import com.dalretia.module.mine.fragment.coupon.CouponInvalidDetailFragment;
import com.dalretia.module.mine.fragment.coupon.CouponRepository;
import com.dalretia.module.mine.fragment.coupon.CouponRepository_Factory;
import com.dalretia.module.mine.fragment.coupon.CouponRepository_MembersInjector;
import com.dalretia.module.mine.fragment.coupon.CouponTypeFragment;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_Factory;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.coupon.InvalidCouponTypeFragment;
import com.dalretia.module.mine.fragment.coupon.UserCouponDetailFragment;
import com.dalretia.module.mine.fragment.couponcenter.BuyCouponDetailFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository_Factory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository_MembersInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterTypeFragment;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_Factory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.couponcenter.CouponDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorListFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingBehaviorTwoFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopDetailFragment;
import com.dalretia.module.mine.fragment.credit.ConsumingEquititesShopRecordFragment;
import com.dalretia.module.mine.fragment.credit.CreditCenterFragment;
import com.dalretia.module.mine.fragment.credit.CreditNumberFragment;
import com.dalretia.module.mine.fragment.credit.CreditRepository;
import com.dalretia.module.mine.fragment.credit.CreditRepository_Factory;
import com.dalretia.module.mine.fragment.credit.CreditRepository_MembersInjector;
import com.dalretia.module.mine.fragment.credit.CreditViewModel;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_Factory;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.credit.CreditViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.credit.EquityCenterFragment;
import com.dalretia.module.mine.fragment.draw.DrawMoneyFragment;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository_Factory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository_MembersInjector;
import com.dalretia.module.mine.fragment.draw.DrawMoneyTypeFragment;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_Factory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.draw.DrawSuccessFragment;
import com.dalretia.module.mine.fragment.minepage.MineFragment;
import com.dalretia.module.mine.fragment.minepage.MineRepository;
import com.dalretia.module.mine.fragment.minepage.MineRepository_Factory;
import com.dalretia.module.mine.fragment.minepage.MineRepository_MembersInjector;
import com.dalretia.module.mine.fragment.minepage.MineViewModel;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_Factory;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.minepage.MineViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushEquitiesFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthDetailFragment;
import com.dalretia.module.mine.fragment.mushroom.MushGrowthTaskFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRankingListFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomConsumingOrderFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomFragment;
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository;
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository_Factory;
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository_MembersInjector;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_Factory;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.mushroom.MushroomConsumingRecordFragment;
import com.dalretia.module.mine.fragment.order.list.OrderListFragment;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel_Factory;
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.order.list.OrdersFragment;
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository_Factory;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository_MembersInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_Factory;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyBicycleDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.OrderMoneyDetailFragment;
import com.dalretia.module.mine.fragment.orderdetail.TripDetailsFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.hasComment.BicycleHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitComment.BicycleWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bicycle.waitPay.BicycleWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.hasComment.BusHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.refund.BusRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitComment.BusWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.bus.waitPay.BusWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.OrderDetailCloudRechargeFragment;
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish.CloudRechargeFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.cancel.CouponCancelFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.finish.CouponFinishFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.refund.CouponRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.coupon.waitPay.CouponWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.entityCard.OrderDetailEntityCardFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.hasComment.LightRailHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.refund.LightRailRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment.LightRailWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay.LightRailWaitPayFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.cancel.NetCarCancelFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.hasComment.NetCarHasCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.refund.NetCarRefundFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitComment.NetCarWaitCommentFragment;
import com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay.NetCarWaitPayFragment;
import com.dalretia.module.mine.fragment.recharge.RechargeFragment;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository_Factory;
import com.dalretia.module.mine.fragment.recharge.RechargeRepository_MembersInjector;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_Factory;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.setting.MyPeopleFragment;
import com.dalretia.module.mine.fragment.setting.PersonalInfoListFragment;
import com.dalretia.module.mine.fragment.setting.SDKListFragment;
import com.dalretia.module.mine.fragment.setting.SecretFreeFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment;
import com.dalretia.module.mine.fragment.setting.SettingFragment_MembersInjector;
import com.dalretia.module.mine.fragment.setting.SettingRepository;
import com.dalretia.module.mine.fragment.setting.SettingRepository_Factory;
import com.dalretia.module.mine.fragment.setting.SettingRepository_MembersInjector;
import com.dalretia.module.mine.fragment.setting.SettingViewModel;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_Factory;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.setting.SettingViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.setupsecurity.LogoutFragment;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityFragment;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_Factory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel_MembersInjector;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository_Factory;
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository_MembersInjector;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePayPassWordFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePaySettingPassWordFragment;
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePhoneFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestRecordFragment;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository_Factory;
import com.dalretia.module.mine.fragment.suggest.SuggestRepository_MembersInjector;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_Factory;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.userinfo.AvatarSelectFragment;
import com.dalretia.module.mine.fragment.userinfo.UpdateNameFragment;
import com.dalretia.module.mine.fragment.userinfo.UserInfoFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderDetailFragment;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_Factory;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_Factory;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel_MembersInjector;
import com.dalretia.module.mine.fragment.vip.VipEquityFragment;
import com.dalretia.module.mine.fragment.vip.VipRepository;
import com.dalretia.module.mine.fragment.vip.VipRepository_Factory;
import com.dalretia.module.mine.fragment.vip.VipRepository_MembersInjector;
import com.dalretia.module.mine.fragment.wallet.ConsumptionAnalysisDetailFragment;
import com.dalretia.module.mine.fragment.wallet.WalletDetailFragment;
import com.dalretia.module.mine.fragment.wallet.WalletFragment;
import com.dalretia.module.mine.fragment.wallet.WalletRepository;
import com.dalretia.module.mine.fragment.wallet.WalletRepository_Factory;
import com.dalretia.module.mine.fragment.wallet.WalletRepository_MembersInjector;
import com.dalretia.module.mine.fragment.wallet.WalletTypeFragment;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_Factory;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.mine.fragment.wallet.WalletViewModel_MembersInjector;
import com.dalretia.module.mine.net.MinepageApiService;
import com.dalretia.module.online.di.DIOnlineNetServiceModule;
import com.dalretia.module.online.di.DIOnlineNetServiceModule_ProvideHomeApiServiceFactory;
import com.dalretia.module.online.fragment.consultpage.OnlineFragment;
import com.dalretia.module.online.fragment.consultpage.OnlineRepository;
import com.dalretia.module.online.fragment.consultpage.OnlineRepository_Factory;
import com.dalretia.module.online.fragment.consultpage.OnlineRepository_MembersInjector;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_Factory;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.online.fragment.consultpage.OnlineViewModel_MembersInjector;
import com.dalretia.module.online.net.OnlinePageApiService;
import com.dalretia.module.parking.fragment.main.ParkIngFragment;
import com.dalretia.module.parking.fragment.order.OrderFragment;
import com.dalretia.module.parking.fragment.order.OrderRepository;
import com.dalretia.module.parking.fragment.order.OrderRepository_Factory;
import com.dalretia.module.parking.fragment.order.OrderRepository_MembersInjector;
import com.dalretia.module.parking.fragment.order.OrderResultFragment;
import com.dalretia.module.parking.fragment.order.OrderViewModel;
import com.dalretia.module.parking.fragment.order.OrderViewModel_Factory;
import com.dalretia.module.parking.fragment.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalretia.module.parking.net.ParkApiService;
import com.dalretia.module.pay.di.DIPayNetServiceModule;
import com.dalretia.module.pay.di.DIPayNetServiceModule_ProvideSearchApiServiceFactory;
import com.dalretia.module.pay.fragment.PayFailureFragment;
import com.dalretia.module.pay.fragment.PayFragment;
import com.dalretia.module.pay.fragment.PaySuccessFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component tree of AppApplication_HiltComponents, in the shape Dagger writes it, from the given generated glue.
 * scripts/hilt-component.py writes it and checks it (--check) against the glue.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC {
  private DaggerAppApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  public static final class Builder {
    public DIBusNetServiceModule busNetServiceModule;

    public DICarNetServiceModule carNetServiceModule;

    public DICommonNetServiceModule commonNetServiceModule;

    public DIHomeNetServiceModule homeNetServiceModule;

    public DILightRailNetServiceModule lightRailNetServiceModule;

    public DIMainNetServiceModule mainNetServiceModule;

    public com.dalretia.module.main.di.DIMainNetServiceModule mainNetServiceModule2;

    public com.dalretia.module.parking.di.DIMainNetServiceModule mainNetServiceModule3;

    public DIMineNetServiceModule mineNetServiceModule;

    public DINetworkModule networkModule;

    public DIOnlineNetServiceModule onlineNetServiceModule;

    public DIPayNetServiceModule payNetServiceModule;

    public Builder() {
    }

    /**
     * @deprecated No binding of this component uses the module: the argument is only checked for null.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dIBusNetServiceModule(DIBusNetServiceModule dIBusNetServiceModule) {
      this.busNetServiceModule = Preconditions.checkNotNull(dIBusNetServiceModule);
      return this;
    }

    public Builder dICarNetServiceModule(DICarNetServiceModule dICarNetServiceModule) {
      this.carNetServiceModule = Preconditions.checkNotNull(dICarNetServiceModule);
      return this;
    }

    public Builder dICommonNetServiceModule(DICommonNetServiceModule dICommonNetServiceModule) {
      this.commonNetServiceModule = Preconditions.checkNotNull(dICommonNetServiceModule);
      return this;
    }

    public Builder dIHomeNetServiceModule(DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.homeNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    public Builder dILightRailNetServiceModule(DILightRailNetServiceModule dILightRailNetServiceModule) {
      this.lightRailNetServiceModule = Preconditions.checkNotNull(dILightRailNetServiceModule);
      return this;
    }

    public Builder dIMainNetServiceModule(DIMainNetServiceModule dIMainNetServiceModule) {
      this.mainNetServiceModule = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dIMainNetServiceModule(com.dalretia.module.main.di.DIMainNetServiceModule dIMainNetServiceModule) {
      this.mainNetServiceModule2 = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dIMainNetServiceModule(com.dalretia.module.parking.di.DIMainNetServiceModule dIMainNetServiceModule) {
      this.mainNetServiceModule3 = Preconditions.checkNotNull(dIMainNetServiceModule);
      return this;
    }

    public Builder dIMineNetServiceModule(DIMineNetServiceModule dIMineNetServiceModule) {
      this.mineNetServiceModule = Preconditions.checkNotNull(dIMineNetServiceModule);
      return this;
    }

    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.networkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    public Builder dIOnlineNetServiceModule(DIOnlineNetServiceModule dIOnlineNetServiceModule) {
      this.onlineNetServiceModule = Preconditions.checkNotNull(dIOnlineNetServiceModule);
      return this;
    }

    public Builder dIPayNetServiceModule(DIPayNetServiceModule dIPayNetServiceModule) {
      this.payNetServiceModule = Preconditions.checkNotNull(dIPayNetServiceModule);
      return this;
    }

    /**
     * @deprecated No binding of this component uses the module: the argument is only checked for null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public AppApplication_HiltComponents.SingletonC build() {
      if (busNetServiceModule == null) {
        this.busNetServiceModule = new DIBusNetServiceModule();
      }
      if (carNetServiceModule == null) {
        this.carNetServiceModule = new DICarNetServiceModule();
      }
      if (commonNetServiceModule == null) {
        this.commonNetServiceModule = new DICommonNetServiceModule();
      }
      if (homeNetServiceModule == null) {
        this.homeNetServiceModule = new DIHomeNetServiceModule();
      }
      if (lightRailNetServiceModule == null) {
        this.lightRailNetServiceModule = new DILightRailNetServiceModule();
      }
      if (mainNetServiceModule == null) {
        this.mainNetServiceModule = new DIMainNetServiceModule();
      }
      if (mainNetServiceModule2 == null) {
        this.mainNetServiceModule2 = new com.dalretia.module.main.di.DIMainNetServiceModule();
      }
      if (mainNetServiceModule3 == null) {
        this.mainNetServiceModule3 = new com.dalretia.module.parking.di.DIMainNetServiceModule();
      }
      if (mineNetServiceModule == null) {
        this.mineNetServiceModule = new DIMineNetServiceModule();
      }
      if (networkModule == null) {
        this.networkModule = new DINetworkModule();
      }
      if (onlineNetServiceModule == null) {
        this.onlineNetServiceModule = new DIOnlineNetServiceModule();
      }
      if (payNetServiceModule == null) {
        this.payNetServiceModule = new DIPayNetServiceModule();
      }
      return new SingletonCImpl(busNetServiceModule, carNetServiceModule, commonNetServiceModule, homeNetServiceModule, lightRailNetServiceModule, mainNetServiceModule, mainNetServiceModule2, mainNetServiceModule3, mineNetServiceModule, networkModule, onlineNetServiceModule, payNetServiceModule);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new DIMainFragmentModule(), new DISchemaModule(), new DITravelCardModule(), fragment);
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  public static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  public static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final DIMainFragmentModule mainFragmentModule;

    public final DISchemaModule schemaModule;

    public final DITravelCardModule travelCardModule;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, DIMainFragmentModule mainFragmentModuleParam, DISchemaModule schemaModuleParam, DITravelCardModule travelCardModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.mainFragmentModule = mainFragmentModuleParam;
      this.schemaModule = schemaModuleParam;
      this.travelCardModule = travelCardModuleParam;
    }

    @Override
    public void injectAcceptOrderFragment(AcceptOrderFragment acceptOrderFragment) {
    }

    @Override
    public void injectAddContactFragment(AddContactFragment addContactFragment) {
    }

    @Override
    public void injectAddLicensePlateFragment(AddLicensePlateFragment addLicensePlateFragment) {
    }

    @Override
    public void injectAddressFormFragment(AddressFormFragment addressFormFragment) {
    }

    @Override
    public void injectAddressFragment(AddressFragment addressFragment) {
    }

    @Override
    public void injectAdvertiseDetailsFragment(AdvertiseDetailsFragment advertiseDetailsFragment) {
    }

    @Override
    public void injectAdvertiseFragment(AdvertiseFragment advertiseFragment) {
    }

    @Override
    public void injectAlarmClockFragment(AlarmClockFragment alarmClockFragment) {
    }

    @Override
    public void injectAmountObjectionFragment(AmountObjectionFragment amountObjectionFragment) {
    }

    @Override
    public void injectAnnouncementFragment(AnnouncementFragment announcementFragment) {
    }

    @Override
    public void injectApplyAuthFragment(ApplyAuthFragment applyAuthFragment) {
    }

    @Override
    public void injectAuthFailFragment(AuthFailFragment authFailFragment) {
    }

    @Override
    public void injectAuthSuccessFragment(AuthSuccessFragment authSuccessFragment) {
    }

    @Override
    public void injectAuthingFragment(AuthingFragment authingFragment) {
    }

    @Override
    public void injectAvatarSelectFragment(AvatarSelectFragment avatarSelectFragment) {
    }

    @Override
    public void injectBicycleChildOneFragment(BicycleChildOneFragment bicycleChildOneFragment) {
    }

    @Override
    public void injectBicycleChildTwoFragment(BicycleChildTwoFragment bicycleChildTwoFragment) {
    }

    @Override
    public void injectBicycleFragment(BicycleFragment bicycleFragment) {
    }

    @Override
    public void injectBicycleHasCommentFragment(BicycleHasCommentFragment bicycleHasCommentFragment) {
    }

    @Override
    public void injectBicycleHelpLocationFragment(BicycleHelpLocationFragment bicycleHelpLocationFragment) {
    }

    @Override
    public void injectBicycleHelpSettingFragment(BicycleHelpSettingFragment bicycleHelpSettingFragment) {
    }

    @Override
    public void injectBicycleNavigationStopFragment(BicycleNavigationStopFragment bicycleNavigationStopFragment) {
    }

    @Override
    public void injectBicyclePaypFragment(BicyclePaypFragment bicyclePaypFragment) {
    }

    @Override
    public void injectBicycleRepairFragment(BicycleRepairFragment bicycleRepairFragment) {
    }

    @Override
    public void injectBicycleSearchStopLocation(BicycleSearchStopLocation bicycleSearchStopLocation) {
    }

    @Override
    public void injectBicycleViolationFragment(BicycleViolationFragment bicycleViolationFragment) {
    }

    @Override
    public void injectBicycleWaitCommentFragment(BicycleWaitCommentFragment bicycleWaitCommentFragment) {
    }

    @Override
    public void injectBicycleWaitPayFragment(BicycleWaitPayFragment bicycleWaitPayFragment) {
    }

    @Override
    public void injectBusHasCommentFragment(BusHasCommentFragment busHasCommentFragment) {
    }

    @Override
    public void injectBusLineFragment(BusLineFragment busLineFragment) {
    }

    @Override
    public void injectBusMainFragment(BusMainFragment busMainFragment) {
    }

    @Override
    public void injectBusRefundFragment(BusRefundFragment busRefundFragment) {
    }

    @Override
    public void injectBusSearchFragment(BusSearchFragment busSearchFragment) {
    }

    @Override
    public void injectBusWaitCommentFragment(BusWaitCommentFragment busWaitCommentFragment) {
    }

    @Override
    public void injectBusWaitPayFragment(BusWaitPayFragment busWaitPayFragment) {
    }

    @Override
    public void injectBuyCouponDetailFragment(BuyCouponDetailFragment buyCouponDetailFragment) {
    }

    @Override
    public void injectBuyVipFragment(BuyVipFragment buyVipFragment) {
    }

    @Override
    public void injectBuyVipOrderDetailFragment(BuyVipOrderDetailFragment buyVipOrderDetailFragment) {
    }

    @Override
    public void injectByCarCodeFragment(ByCarCodeFragment byCarCodeFragment) {
    }

    @Override
    public void injectCallPoliceFragment(CallPoliceFragment callPoliceFragment) {
    }

    @Override
    public void injectCancelReasonFragment(CancelReasonFragment cancelReasonFragment) {
    }

    @Override
    public void injectCarbonEmissionLeaderboardFragment(CarbonEmissionLeaderboardFragment carbonEmissionLeaderboardFragment) {
    }

    @Override
    public void injectCarbonEmissionMainFragment(CarbonEmissionMainFragment carbonEmissionMainFragment) {
    }

    @Override
    public void injectCarbonEmissionPopularFragment(CarbonEmissionPopularFragment carbonEmissionPopularFragment) {
    }

    @Override
    public void injectCarbonEmissionRecordFragment(CarbonEmissionRecordFragment carbonEmissionRecordFragment) {
    }

    @Override
    public void injectCardInfoFragment(CardInfoFragment cardInfoFragment) {
    }

    @Override
    public void injectCertificationDetailFragment(CertificationDetailFragment certificationDetailFragment) {
    }

    @Override
    public void injectCertificationSuccessFragment(CertificationSuccessFragment certificationSuccessFragment) {
    }

    @Override
    public void injectCloudRechargeFinishFragment(CloudRechargeFinishFragment cloudRechargeFinishFragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectCommonRichViewFragment(CommonRichViewFragment commonRichViewFragment) {
    }

    @Override
    public void injectCommonSearchFragment(CommonSearchFragment commonSearchFragment) {
    }

    @Override
    public void injectConsumingBehaviorFragment(ConsumingBehaviorFragment consumingBehaviorFragment) {
    }

    @Override
    public void injectConsumingBehaviorListFragment(ConsumingBehaviorListFragment consumingBehaviorListFragment) {
    }

    @Override
    public void injectConsumingBehaviorTwoFragment(ConsumingBehaviorTwoFragment consumingBehaviorTwoFragment) {
    }

    @Override
    public void injectConsumingEquitiesDetailFragment(ConsumingEquitiesDetailFragment consumingEquitiesDetailFragment) {
    }

    @Override
    public void injectConsumingEquititesShopDetailFragment(ConsumingEquititesShopDetailFragment consumingEquititesShopDetailFragment) {
    }

    @Override
    public void injectConsumingEquititesShopRecordFragment(ConsumingEquititesShopRecordFragment consumingEquititesShopRecordFragment) {
    }

    @Override
    public void injectConsumptionAnalysisDetailFragment(ConsumptionAnalysisDetailFragment consumptionAnalysisDetailFragment) {
    }

    @Override
    public void injectContactListFragment(ContactListFragment contactListFragment) {
    }

    @Override
    public void injectCouponCancelFragment(CouponCancelFragment couponCancelFragment) {
    }

    @Override
    public void injectCouponCenterFragment(CouponCenterFragment couponCenterFragment) {
    }

    @Override
    public void injectCouponCenterTypeFragment(CouponCenterTypeFragment couponCenterTypeFragment) {
    }

    @Override
    public void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment) {
    }

    @Override
    public void injectCouponFinishFragment(CouponFinishFragment couponFinishFragment) {
    }

    @Override
    public void injectCouponFragment(CouponFragment couponFragment) {
    }

    @Override
    public void injectCouponInvalidDetailFragment(CouponInvalidDetailFragment couponInvalidDetailFragment) {
    }

    @Override
    public void injectCouponRefundFragment(CouponRefundFragment couponRefundFragment) {
    }

    @Override
    public void injectCouponTypeFragment(CouponTypeFragment couponTypeFragment) {
    }

    @Override
    public void injectCouponWaitPayFragment(CouponWaitPayFragment couponWaitPayFragment) {
    }

    @Override
    public void injectCreditCenterFragment(CreditCenterFragment creditCenterFragment) {
    }

    @Override
    public void injectCreditNumberFragment(CreditNumberFragment creditNumberFragment) {
    }

    @Override
    public void injectCyclingDetailsFragment(CyclingDetailsFragment cyclingDetailsFragment) {
    }

    @Override
    public void injectDestinationFragment(DestinationFragment destinationFragment) {
    }

    @Override
    public void injectDrawMoneyFragment(DrawMoneyFragment drawMoneyFragment) {
    }

    @Override
    public void injectDrawMoneyTypeFragment(DrawMoneyTypeFragment drawMoneyTypeFragment) {
    }

    @Override
    public void injectDrawSuccessFragment(DrawSuccessFragment drawSuccessFragment) {
    }

    @Override
    public void injectEInformationFragment(EInformationFragment eInformationFragment) {
    }

    @Override
    public void injectEInformationListFragment(EInformationListFragment eInformationListFragment) {
    }

    @Override
    public void injectEPackingOrderDetailFragment(EPackingOrderDetailFragment ePackingOrderDetailFragment) {
    }

    @Override
    public void injectEntityCardFragment(EntityCardFragment entityCardFragment) {
    }

    @Override
    public void injectEquityCenterFragment(EquityCenterFragment equityCenterFragment) {
    }

    @Override
    public void injectEstimateInfoFragment(EstimateInfoFragment estimateInfoFragment) {
    }

    @Override
    public void injectExchangeHomeFragment(ExchangeHomeFragment exchangeHomeFragment) {
    }

    @Override
    public void injectExchangeRecordFragment(ExchangeRecordFragment exchangeRecordFragment) {
    }

    @Override
    public void injectFreeCardApplyFragment(FreeCardApplyFragment freeCardApplyFragment) {
    }

    @Override
    public void injectFreeCardFragment(FreeCardFragment freeCardFragment) {
    }

    @Override
    public void injectFreeCardResultFragment(FreeCardResultFragment freeCardResultFragment) {
    }

    @Override
    public void injectGoodsDetailsFragment(GoodsDetailsFragment goodsDetailsFragment) {
    }

    @Override
    public void injectGoodsListFragment(GoodsListFragment goodsListFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeNetCarSimpleFragment(HomeNetCarSimpleFragment homeNetCarSimpleFragment) {
    }

    @Override
    public void injectHomeSimpleFragment(HomeSimpleFragment homeSimpleFragment) {
    }

    @Override
    public void injectIdentityInformationFragment(IdentityInformationFragment identityInformationFragment) {
    }

    @Override
    public void injectInformationDetailsFragment(InformationDetailsFragment informationDetailsFragment) {
    }

    @Override
    public void injectInformationFragment(InformationFragment informationFragment) {
    }

    @Override
    public void injectInformationListFragment(InformationListFragment informationListFragment) {
    }

    @Override
    public void injectInvalidCouponTypeFragment(InvalidCouponTypeFragment invalidCouponTypeFragment) {
    }

    @Override
    public void injectItineraryCalendarFragment(ItineraryCalendarFragment itineraryCalendarFragment) {
    }

    @Override
    public void injectItineraryCalendarShareFragment(ItineraryCalendarShareFragment itineraryCalendarShareFragment) {
    }

    @Override
    public void injectItineraryLightRailCalendarShareFragment(ItineraryLightRailCalendarShareFragment itineraryLightRailCalendarShareFragment) {
    }

    @Override
    public void injectLicensePlateFragment(LicensePlateFragment licensePlateFragment) {
    }

    @Override
    public void injectLightRailFragment(LightRailFragment lightRailFragment) {
    }

    @Override
    public void injectLightRailHasCommentFragment(LightRailHasCommentFragment lightRailHasCommentFragment) {
    }

    @Override
    public void injectLightRailRefundFragment(LightRailRefundFragment lightRailRefundFragment) {
    }

    @Override
    public void injectLightRailWaitCommentFragment(LightRailWaitCommentFragment lightRailWaitCommentFragment) {
    }

    @Override
    public void injectLightRailWaitPayFragment(LightRailWaitPayFragment lightRailWaitPayFragment) {
    }

    @Override
    public void injectLocationChooseFragment(LocationChooseFragment locationChooseFragment) {
    }

    @Override
    public void injectLogoutFragment(LogoutFragment logoutFragment) {
    }

    @Override
    public void injectLoseAndFindDetailFragment(LoseAndFindDetailFragment loseAndFindDetailFragment) {
    }

    @Override
    public void injectLoseAndFindFragment(LoseAndFindFragment loseAndFindFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectMallHomeFragment(MallHomeFragment mallHomeFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectMoreRealTimeDetailsFragment(MoreRealTimeDetailsFragment moreRealTimeDetailsFragment) {
    }

    @Override
    public void injectMushEquitiesDetailFragment(MushEquitiesDetailFragment mushEquitiesDetailFragment) {
    }

    @Override
    public void injectMushEquitiesFragment(MushEquitiesFragment mushEquitiesFragment) {
    }

    @Override
    public void injectMushGrowthDetailFragment(MushGrowthDetailFragment mushGrowthDetailFragment) {
    }

    @Override
    public void injectMushGrowthTaskFragment(MushGrowthTaskFragment mushGrowthTaskFragment) {
    }

    @Override
    public void injectMushRankingListFragment(MushRankingListFragment mushRankingListFragment) {
    }

    @Override
    public void injectMushRoomConsumingOrderFragment(MushRoomConsumingOrderFragment mushRoomConsumingOrderFragment) {
    }

    @Override
    public void injectMushRoomFragment(MushRoomFragment mushRoomFragment) {
    }

    @Override
    public void injectMushroomConsumingRecordFragment(MushroomConsumingRecordFragment mushroomConsumingRecordFragment) {
    }

    @Override
    public void injectMusicProtectFragment(MusicProtectFragment musicProtectFragment) {
    }

    @Override
    public void injectMyPeopleFragment(MyPeopleFragment myPeopleFragment) {
    }

    @Override
    public void injectNetCarCancelFragment(NetCarCancelFragment netCarCancelFragment) {
    }

    @Override
    public void injectNetCarDetailsFragment(NetCarDetailsFragment netCarDetailsFragment) {
    }

    @Override
    public void injectNetCarFragment(NetCarFragment netCarFragment) {
    }

    @Override
    public void injectNetCarHasCommentFragment(NetCarHasCommentFragment netCarHasCommentFragment) {
    }

    @Override
    public void injectNetCarRefundFragment(NetCarRefundFragment netCarRefundFragment) {
    }

    @Override
    public void injectNetCarShareFragment(NetCarShareFragment netCarShareFragment) {
    }

    @Override
    public void injectNetCarWaitCommentFragment(NetCarWaitCommentFragment netCarWaitCommentFragment) {
    }

    @Override
    public void injectNetCarWaitPayFragment(NetCarWaitPayFragment netCarWaitPayFragment) {
    }

    @Override
    public void injectNfcFailFragment(NfcFailFragment nfcFailFragment) {
    }

    @Override
    public void injectNfcFragment(NfcFragment nfcFragment) {
    }

    @Override
    public void injectNfcRechargeFragment(NfcRechargeFragment nfcRechargeFragment) {
    }

    @Override
    public void injectNfcSuccessFragment(NfcSuccessFragment nfcSuccessFragment) {
    }

    @Override
    public void injectOnlineFragment(OnlineFragment onlineFragment) {
    }

    @Override
    public void injectOrderConfirmFragment(OrderConfirmFragment orderConfirmFragment) {
    }

    @Override
    public void injectOrderDetailBicycleFragment(OrderDetailBicycleFragment orderDetailBicycleFragment) {
    }

    @Override
    public void injectOrderDetailBusFragment(OrderDetailBusFragment orderDetailBusFragment) {
    }

    @Override
    public void injectOrderDetailCloudRechargeFragment(OrderDetailCloudRechargeFragment orderDetailCloudRechargeFragment) {
    }

    @Override
    public void injectOrderDetailCouponFragment(OrderDetailCouponFragment orderDetailCouponFragment) {
    }

    @Override
    public void injectOrderDetailEntityCardFragment(OrderDetailEntityCardFragment orderDetailEntityCardFragment) {
    }

    @Override
    public void injectOrderDetailLightRailFragment(OrderDetailLightRailFragment orderDetailLightRailFragment) {
    }

    @Override
    public void injectOrderDetailNetCarFragment(OrderDetailNetCarFragment orderDetailNetCarFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

    @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
    }

    @Override
    public void injectOrderMoneyBicycleDetailFragment(OrderMoneyBicycleDetailFragment orderMoneyBicycleDetailFragment) {
    }

    @Override
    public void injectOrderMoneyDetailFragment(OrderMoneyDetailFragment orderMoneyDetailFragment) {
    }

    @Override
    public void injectOrderResultFragment(OrderResultFragment orderResultFragment) {
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
    }

    @Override
    public void injectParkIngFragment(ParkIngFragment parkIngFragment) {
    }

    @Override
    public void injectParkIngSimpleFragment(ParkIngSimpleFragment parkIngSimpleFragment) {
    }

    @Override
    public void injectPassengerInfoFragment(PassengerInfoFragment passengerInfoFragment) {
    }

    @Override
    public void injectPayFailureFragment(PayFailureFragment payFailureFragment) {
    }

    @Override
    public void injectPayFragment(PayFragment payFragment) {
    }

    @Override
    public void injectPaySuccessFragment(PaySuccessFragment paySuccessFragment) {
    }

    @Override
    public void injectPersonalInfoListFragment(PersonalInfoListFragment personalInfoListFragment) {
    }

    @Override
    public void injectPhoneLoginAndBindingFragment(PhoneLoginAndBindingFragment phoneLoginAndBindingFragment) {
    }

    @Override
    public void injectPhotoAuthenticationFragment(PhotoAuthenticationFragment photoAuthenticationFragment) {
    }

    @Override
    public void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment) {
    }

    @Override
    public void injectPraviteProtectFragment(PraviteProtectFragment praviteProtectFragment) {
    }

    @Override
    public void injectQuickLoginFragment(QuickLoginFragment quickLoginFragment) {
    }

    @Override
    public void injectRechargeFragment(RechargeFragment rechargeFragment) {
    }

    @Override
    public void injectRecommendStopFragment(RecommendStopFragment recommendStopFragment) {
    }

    @Override
    public void injectRouteDetailsFragment(RouteDetailsFragment routeDetailsFragment) {
    }

    @Override
    public void injectSDKListFragment(SDKListFragment sDKListFragment) {
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectSchemaBusFragment(SchemaBusFragment schemaBusFragment) {
    }

    @Override
    public void injectSchemaCyclingFragment(SchemaCyclingFragment schemaCyclingFragment) {
    }

    @Override
    public void injectSchemaFragment(SchemaFragment schemaFragment) {
      injectSchemaFragment2(schemaFragment);
    }

    @Override
    public void injectSchemaLightRailFragment(SchemaLightRailFragment schemaLightRailFragment) {
    }

    @Override
    public void injectSchemaNetCarFragment(SchemaNetCarFragment schemaNetCarFragment) {
    }

    @Override
    public void injectSchemaSmartFragment(SchemaSmartFragment schemaSmartFragment) {
    }

    @Override
    public void injectSchemaSmartSettingFragment(SchemaSmartSettingFragment schemaSmartSettingFragment) {
    }

    @Override
    public void injectSecretFreeFragment(SecretFreeFragment secretFreeFragment) {
    }

    @Override
    public void injectSecurityCenterFragment(SecurityCenterFragment securityCenterFragment) {
    }

    @Override
    public void injectServiceMenuFragment(ServiceMenuFragment serviceMenuFragment) {
    }

    @Override
    public void injectSetUpSecutityFragment(SetUpSecutityFragment setUpSecutityFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectShareListPopFragment(ShareListPopFragment shareListPopFragment) {
    }

    @Override
    public void injectSiteDetailsFragment(SiteDetailsFragment siteDetailsFragment) {
    }

    @Override
    public void injectStationDetailsFragment(StationDetailsFragment stationDetailsFragment) {
    }

    @Override
    public void injectStopCarCodeFragment(StopCarCodeFragment stopCarCodeFragment) {
    }

    @Override
    public void injectSuggestFragment(SuggestFragment suggestFragment) {
    }

    @Override
    public void injectSuggestRecordFragment(SuggestRecordFragment suggestRecordFragment) {
    }

    @Override
    public void injectTravelCardFragment(TravelCardFragment travelCardFragment) {
      injectTravelCardFragment2(travelCardFragment);
    }

    @Override
    public void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment) {
    }

    @Override
    public void injectUpdateNameFragment(UpdateNameFragment updateNameFragment) {
    }

    @Override
    public void injectUpdatePayPassWordFragment(UpdatePayPassWordFragment updatePayPassWordFragment) {
    }

    @Override
    public void injectUpdatePaySettingPassWordFragment(UpdatePaySettingPassWordFragment updatePaySettingPassWordFragment) {
    }

    @Override
    public void injectUpdatePhoneFragment(UpdatePhoneFragment updatePhoneFragment) {
    }

    @Override
    public void injectUserCouponDetailFragment(UserCouponDetailFragment userCouponDetailFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectUsualAddressSearchFragment(UsualAddressSearchFragment usualAddressSearchFragment) {
    }

    @Override
    public void injectVideoPlaybackFragment(VideoPlaybackFragment videoPlaybackFragment) {
    }

    @Override
    public void injectVipEquityFragment(VipEquityFragment vipEquityFragment) {
    }

    @Override
    public void injectWaitReceiveFragment(WaitReceiveFragment waitReceiveFragment) {
    }

    @Override
    public void injectWalkFragment(WalkFragment walkFragment) {
    }

    @Override
    public void injectWalletDetailFragment(WalletDetailFragment walletDetailFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectWalletTypeFragment(WalletTypeFragment walletTypeFragment) {
    }

    @Override
    public void injectWxLoginFragment(WxLoginFragment wxLoginFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    public final UpdateHelper updateHelper() {
      return injectUpdateHelper(UpdateHelper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final UpdateHelper injectUpdateHelper(UpdateHelper instance) {
      UpdateHelper_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectMFragmentList(instance, DIMainFragmentModule_ProvideFragmentListFactory.provideFragmentList(mainFragmentModule));
      MainFragment_MembersInjector.injectMUpdateHelper(instance, updateHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SchemaFragment injectSchemaFragment2(SchemaFragment instance) {
      SchemaFragment_MembersInjector.injectMCustomTabList(instance, DISchemaModule_ProvideSchemaCustomTabListFactory.provideSchemaCustomTabList(schemaModule, DISchemaModule_ProvideSchemaTitleArrayFactory.provideSchemaTitleArray(schemaModule), DISchemaModule_ProvideSchemaResArrayFactory.provideSchemaResArray(schemaModule)));
      SchemaFragment_MembersInjector.injectMFragmentList(instance, DISchemaModule_ProvideSchemaFragmentListFactory.provideSchemaFragmentList(schemaModule, DISchemaModule_ProvideSchemaTitleArrayFactory.provideSchemaTitleArray(schemaModule)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingFragment injectSettingFragment2(SettingFragment instance) {
      SettingFragment_MembersInjector.injectMUpdateHelper(instance, updateHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TravelCardFragment injectTravelCardFragment2(TravelCardFragment instance) {
      TravelCardFragment_MembersInjector.injectTitleList(instance, DITravelCardModule_ProvideTitlesFactory.provideTitles(travelCardModule));
      TravelCardFragment_MembersInjector.injectFragmentList(instance, DITravelCardModule_ProvideFragmentListFactory.provideFragmentList(travelCardModule));
      return instance;
    }
  }

  public static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  public static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSelectHomeStyleActivity(SelectHomeStyleActivity selectHomeStyleActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>builderWithExpectedSize(95)
          .add(AcceptOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AddressFormViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AdvertiseViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ApplyAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BicycleChildViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BicycleHelpSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BicycleRepairModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BusLineViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BusMainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BusSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BuyVipOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BuyVipViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ByCarCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CallPoliceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CarbonEmissionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CertificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CertificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CommonRichViewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CommonSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ContactListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CouponCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CouponTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CreditViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CyclingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DrawMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EInformationListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EntityCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EstimateInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ExchangeHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(FreeCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GoodsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GoodsListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(InformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LicensePlateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LightRailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LocationChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoseAndFindDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoseAndFindViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.dalretia.module.main.activity.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.dalretia.module.main.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.dalretia.module.parking.fragment.main.MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MallHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MushRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NetCarDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NetCarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NfcRechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NfcViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OnlineViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PassengerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PayMoneyCommonViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PayMoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PhotoAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(QuickLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(RecommendStopViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ScanViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SchemaCyclingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SchemaLightRailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SchemaNetCarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SchemaSmartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SchemaViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SecurityCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ServiceMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SiteDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SuggestViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(TravelCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WaitReceiveViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WalkViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WxPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  public static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<AcceptOrderViewModel> acceptOrderViewModelProvider;

    public Provider<AddContactViewModel> addContactViewModelProvider;

    public Provider<AddressFormViewModel> addressFormViewModelProvider;

    public Provider<AddressViewModel> addressViewModelProvider;

    public Provider<AdvertiseViewModel> advertiseViewModelProvider;

    public Provider<AlarmClockViewModel> alarmClockViewModelProvider;

    public Provider<AnnouncementViewModel> announcementViewModelProvider;

    public Provider<ApplyAuthViewModel> applyAuthViewModelProvider;

    public Provider<BicycleChildViewModel> bicycleChildViewModelProvider;

    public Provider<BicycleHelpSettingViewModel> bicycleHelpSettingViewModelProvider;

    public Provider<BicycleRepairModel> bicycleRepairModelProvider;

    public Provider<BusLineViewModel> busLineViewModelProvider;

    public Provider<BusMainViewModel> busMainViewModelProvider;

    public Provider<BusSearchViewModel> busSearchViewModelProvider;

    public Provider<BuyVipOrderViewModel> buyVipOrderViewModelProvider;

    public Provider<BuyVipViewModel> buyVipViewModelProvider;

    public Provider<ByCarCodeViewModel> byCarCodeViewModelProvider;

    public Provider<CallPoliceViewModel> callPoliceViewModelProvider;

    public Provider<CancelReasonViewModel> cancelReasonViewModelProvider;

    public Provider<CarbonEmissionViewModel> carbonEmissionViewModelProvider;

    public Provider<CertificationDetailViewModel> certificationDetailViewModelProvider;

    public Provider<CertificationSuccessViewModel> certificationSuccessViewModelProvider;

    public Provider<CollectionViewModel> collectionViewModelProvider;

    public Provider<CommonRichViewViewModel> commonRichViewViewModelProvider;

    public Provider<CommonSearchViewModel> commonSearchViewModelProvider;

    public Provider<ContactListViewModel> contactListViewModelProvider;

    public Provider<CouponCenterViewModel> couponCenterViewModelProvider;

    public Provider<CouponTypeViewModel> couponTypeViewModelProvider;

    public Provider<CreditViewModel> creditViewModelProvider;

    public Provider<CyclingDetailsViewModel> cyclingDetailsViewModelProvider;

    public Provider<DrawMoneyViewModel> drawMoneyViewModelProvider;

    public Provider<EInformationListViewModel> eInformationListViewModelProvider;

    public Provider<EInformationViewModel> eInformationViewModelProvider;

    public Provider<EmptyViewModel> emptyViewModelProvider;

    public Provider<EntityCardViewModel> entityCardViewModelProvider;

    public Provider<EstimateInfoViewModel> estimateInfoViewModelProvider;

    public Provider<ExchangeHomeViewModel> exchangeHomeViewModelProvider;

    public Provider<ExchangeRecordViewModel> exchangeRecordViewModelProvider;

    public Provider<FreeCardViewModel> freeCardViewModelProvider;

    public Provider<GoodsDetailsViewModel> goodsDetailsViewModelProvider;

    public Provider<GoodsListViewModel> goodsListViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IdentityInformationViewModel> identityInformationViewModelProvider;

    public Provider<InformationViewModel> informationViewModelProvider;

    public Provider<ItineraryCalendarViewModel> itineraryCalendarViewModelProvider;

    public Provider<LicensePlateViewModel> licensePlateViewModelProvider;

    public Provider<LightRailViewModel> lightRailViewModelProvider;

    public Provider<LocationChooseViewModel> locationChooseViewModelProvider;

    public Provider<LoseAndFindDetailViewModel> loseAndFindDetailViewModelProvider;

    public Provider<LoseAndFindViewModel> loseAndFindViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<com.dalretia.module.main.activity.MainViewModel> mainViewModelProvider2;

    public Provider<com.dalretia.module.main.fragment.main.MainViewModel> mainViewModelProvider3;

    public Provider<com.dalretia.module.parking.fragment.main.MainViewModel> mainViewModelProvider4;

    public Provider<MallHomeViewModel> mallHomeViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<MushRoomViewModel> mushRoomViewModelProvider;

    public Provider<NetCarDetailsViewModel> netCarDetailsViewModelProvider;

    public Provider<NetCarViewModel> netCarViewModelProvider;

    public Provider<NfcRechargeViewModel> nfcRechargeViewModelProvider;

    public Provider<NfcViewModel> nfcViewModelProvider;

    public Provider<OnlineViewModel> onlineViewModelProvider;

    public Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    public Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    public Provider<OrderListViewModel> orderListViewModelProvider;

    public Provider<OrderViewModel> orderViewModelProvider;

    public Provider<PassengerInfoViewModel> passengerInfoViewModelProvider;

    public Provider<PayMoneyCommonViewModel> payMoneyCommonViewModelProvider;

    public Provider<PayMoneyViewModel> payMoneyViewModelProvider;

    public Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    public Provider<PhotoAuthenticationViewModel> photoAuthenticationViewModelProvider;

    public Provider<QuickLoginViewModel> quickLoginViewModelProvider;

    public Provider<RechargeViewModel> rechargeViewModelProvider;

    public Provider<RecommendStopViewModel> recommendStopViewModelProvider;

    public Provider<RouteDetailsViewModel> routeDetailsViewModelProvider;

    public Provider<ScanViewModel> scanViewModelProvider;

    public Provider<SchemaCyclingViewModel> schemaCyclingViewModelProvider;

    public Provider<SchemaLightRailViewModel> schemaLightRailViewModelProvider;

    public Provider<SchemaNetCarViewModel> schemaNetCarViewModelProvider;

    public Provider<SchemaSmartViewModel> schemaSmartViewModelProvider;

    public Provider<SchemaViewModel> schemaViewModelProvider;

    public Provider<com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel> schemaViewModelProvider2;

    public Provider<SecurityCenterViewModel> securityCenterViewModelProvider;

    public Provider<ServiceMenuViewModel> serviceMenuViewModelProvider;

    public Provider<SetUpSecutityModel> setUpSecutityModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<SiteDetailsViewModel> siteDetailsViewModelProvider;

    public Provider<StationDetailsViewModel> stationDetailsViewModelProvider;

    public Provider<SuggestViewModel> suggestViewModelProvider;

    public Provider<TravelCardViewModel> travelCardViewModelProvider;

    public Provider<WaitReceiveViewModel> waitReceiveViewModelProvider;

    public Provider<WalkViewModel> walkViewModelProvider;

    public Provider<WalletViewModel> walletViewModelProvider;

    public Provider<WxPhoneBindingViewModel> wxPhoneBindingViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    public final ApplyAuthRepository applyAuthRepository() {
      return injectApplyAuthRepository(ApplyAuthRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final ApplyAuthRepository injectApplyAuthRepository(ApplyAuthRepository instance) {
      ApplyAuthRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final PhotoAuthenticationRepository photoAuthenticationRepository() {
      return injectPhotoAuthenticationRepository(PhotoAuthenticationRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final PhotoAuthenticationRepository injectPhotoAuthenticationRepository(PhotoAuthenticationRepository instance) {
      PhotoAuthenticationRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final LicensePlateRepository licensePlateRepository() {
      return injectLicensePlateRepository(LicensePlateRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final LicensePlateRepository injectLicensePlateRepository(LicensePlateRepository instance) {
      LicensePlateRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final PhoneLoginRepository phoneLoginRepository() {
      return injectPhoneLoginRepository(PhoneLoginRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final PhoneLoginRepository injectPhoneLoginRepository(PhoneLoginRepository instance) {
      PhoneLoginRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final PayMoneyCommonRepository payMoneyCommonRepository() {
      return injectPayMoneyCommonRepository(PayMoneyCommonRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final PayMoneyCommonRepository injectPayMoneyCommonRepository(PayMoneyCommonRepository instance) {
      PayMoneyCommonRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final PayMoneyRepository payMoneyRepository() {
      return injectPayMoneyRepository(PayMoneyRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final PayMoneyRepository injectPayMoneyRepository(PayMoneyRepository instance) {
      PayMoneyRepository_MembersInjector.injectMApi(instance, singletonCImpl.payApiServiceProvider.get());
      return instance;
    }

    public final QuickLoginRepository quickLoginRepository() {
      return injectQuickLoginRepository(QuickLoginRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final QuickLoginRepository injectQuickLoginRepository(QuickLoginRepository instance) {
      QuickLoginRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final ScanRepository scanRepository() {
      return ScanRepository_Factory.newInstance(singletonCImpl.orderApiServiceProvider.get());
    }

    public final AddContactRepository addContactRepository() {
      return injectAddContactRepository(AddContactRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final AddContactRepository injectAddContactRepository(AddContactRepository instance) {
      AddContactRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final CertificationDetailRepository certificationDetailRepository() {
      return injectCertificationDetailRepository(CertificationDetailRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CertificationDetailRepository injectCertificationDetailRepository(CertificationDetailRepository instance) {
      CertificationDetailRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final CertificationSuccessRepository certificationSuccessRepository() {
      return injectCertificationSuccessRepository(CertificationSuccessRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CertificationSuccessRepository injectCertificationSuccessRepository(CertificationSuccessRepository instance) {
      CertificationSuccessRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final ContactListRepository contactListRepository() {
      return injectContactListRepository(ContactListRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final ContactListRepository injectContactListRepository(ContactListRepository instance) {
      ContactListRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final IdentityInformationRepository identityInformationRepository() {
      return injectIdentityInformationRepository(IdentityInformationRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final IdentityInformationRepository injectIdentityInformationRepository(IdentityInformationRepository instance) {
      IdentityInformationRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final SecurityCenterRepository securityCenterRepository() {
      return injectSecurityCenterRepository(SecurityCenterRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SecurityCenterRepository injectSecurityCenterRepository(SecurityCenterRepository instance) {
      SecurityCenterRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final CommonRichViewRepository commonRichViewRepository() {
      return injectCommonRichViewRepository(CommonRichViewRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CommonRichViewRepository injectCommonRichViewRepository(CommonRichViewRepository instance) {
      CommonRichViewRepository_MembersInjector.injectMApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final WelfareRepository welfareRepository() {
      return WelfareRepository_Factory.newInstance(singletonCImpl.marketingApiServiceProvider.get());
    }

    public final BicycleRepairRepository bicycleRepairRepository() {
      return injectBicycleRepairRepository(BicycleRepairRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final BicycleRepairRepository injectBicycleRepairRepository(BicycleRepairRepository instance) {
      BicycleRepairRepository_MembersInjector.injectMApi(instance, singletonCImpl.bicycleApiServiceProvider.get());
      return instance;
    }

    public final BicycleHelpSettingRepository bicycleHelpSettingRepository() {
      return injectBicycleHelpSettingRepository(BicycleHelpSettingRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final BicycleHelpSettingRepository injectBicycleHelpSettingRepository(BicycleHelpSettingRepository instance) {
      BicycleHelpSettingRepository_MembersInjector.injectMApi(instance, singletonCImpl.bicycleApiServiceProvider.get());
      return instance;
    }

    public final BicycleChildRepository bicycleChildRepository() {
      return injectBicycleChildRepository(BicycleChildRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final BicycleChildRepository injectBicycleChildRepository(BicycleChildRepository instance) {
      BicycleChildRepository_MembersInjector.injectMApi(instance, singletonCImpl.bicycleApiServiceProvider.get());
      return instance;
    }

    public final MainRepository mainRepository() {
      return injectMainRepository(MainRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final MainRepository injectMainRepository(MainRepository instance) {
      MainRepository_MembersInjector.injectMApi(instance, singletonCImpl.bicycleApiServiceProvider.get());
      return instance;
    }

    public final BusRepository busRepository() {
      return BusRepository_Factory.newInstance(singletonCImpl.busPageApiServiceProvider.get());
    }

    public final AcceptOrderRepository acceptOrderRepository() {
      return injectAcceptOrderRepository(AcceptOrderRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final AcceptOrderRepository injectAcceptOrderRepository(AcceptOrderRepository instance) {
      AcceptOrderRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      return instance;
    }

    public final CallPoliceRepository callPoliceRepository() {
      return injectCallPoliceRepository(CallPoliceRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CallPoliceRepository injectCallPoliceRepository(CallPoliceRepository instance) {
      CallPoliceRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      CallPoliceRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final CancelReasonRepository cancelReasonRepository() {
      return injectCancelReasonRepository(CancelReasonRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CancelReasonRepository injectCancelReasonRepository(CancelReasonRepository instance) {
      CancelReasonRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      return instance;
    }

    public final EstimateInfoRepository estimateInfoRepository() {
      return injectEstimateInfoRepository(EstimateInfoRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EstimateInfoRepository injectEstimateInfoRepository(EstimateInfoRepository instance) {
      EstimateInfoRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      return instance;
    }

    public final NetCarRepository netCarRepository() {
      return injectNetCarRepository(NetCarRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final NetCarRepository injectNetCarRepository(NetCarRepository instance) {
      NetCarRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      NetCarRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final PassengerInfoRepository passengerInfoRepository() {
      return injectPassengerInfoRepository(PassengerInfoRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final PassengerInfoRepository injectPassengerInfoRepository(PassengerInfoRepository instance) {
      PassengerInfoRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      return instance;
    }

    public final WaitReceiveRepository waitReceiveRepository() {
      return injectWaitReceiveRepository(WaitReceiveRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final WaitReceiveRepository injectWaitReceiveRepository(WaitReceiveRepository instance) {
      WaitReceiveRepository_MembersInjector.injectMApi(instance, singletonCImpl.carPageApiServiceProvider.get());
      return instance;
    }

    public final AdvertiseRepository advertiseRepository() {
      return injectAdvertiseRepository(AdvertiseRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final AdvertiseRepository injectAdvertiseRepository(AdvertiseRepository instance) {
      AdvertiseRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final AnnouncementRepository announcementRepository() {
      return injectAnnouncementRepository(AnnouncementRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final AnnouncementRepository injectAnnouncementRepository(AnnouncementRepository instance) {
      AnnouncementRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final EInformationRepository eInformationRepository() {
      return injectEInformationRepository(EInformationRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EInformationRepository injectEInformationRepository(EInformationRepository instance) {
      EInformationRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final EInformationListRepository eInformationListRepository() {
      return injectEInformationListRepository(EInformationListRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EInformationListRepository injectEInformationListRepository(EInformationListRepository instance) {
      EInformationListRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final HomeRepository homeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final HomeRepository injectHomeRepository(HomeRepository instance) {
      HomeRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final LoseAndFindDetailRepository loseAndFindDetailRepository() {
      return injectLoseAndFindDetailRepository(LoseAndFindDetailRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final LoseAndFindDetailRepository injectLoseAndFindDetailRepository(LoseAndFindDetailRepository instance) {
      LoseAndFindDetailRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final LoseAndFindRepository loseAndFindRepository() {
      return injectLoseAndFindRepository(LoseAndFindRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final LoseAndFindRepository injectLoseAndFindRepository(LoseAndFindRepository instance) {
      LoseAndFindRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final LightRailRepository lightRailRepository() {
      return injectLightRailRepository(LightRailRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final LightRailRepository injectLightRailRepository(LightRailRepository instance) {
      LightRailRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final SchemaRepository schemaRepository() {
      return injectSchemaRepository(SchemaRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SchemaRepository injectSchemaRepository(SchemaRepository instance) {
      SchemaRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final SchemaNetCarRepository schemaNetCarRepository() {
      return injectSchemaNetCarRepository(SchemaNetCarRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SchemaNetCarRepository injectSchemaNetCarRepository(SchemaNetCarRepository instance) {
      SchemaNetCarRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      SchemaNetCarRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository schemaRepository2() {
      return injectSchemaRepository2(com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository injectSchemaRepository2(com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository instance) {
      com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final ServiceMenuRepository serviceMenuRepository() {
      return injectServiceMenuRepository(ServiceMenuRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final ServiceMenuRepository injectServiceMenuRepository(ServiceMenuRepository instance) {
      ServiceMenuRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final EntityCardRepository entityCardRepository() {
      return injectEntityCardRepository(EntityCardRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final EntityCardRepository injectEntityCardRepository(EntityCardRepository instance) {
      EntityCardRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      return instance;
    }

    public final FreeCardRepository freeCardRepository() {
      return injectFreeCardRepository(FreeCardRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final FreeCardRepository injectFreeCardRepository(FreeCardRepository instance) {
      FreeCardRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      FreeCardRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final TravelCardRepository travelCardRepository() {
      return injectTravelCardRepository(TravelCardRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final TravelCardRepository injectTravelCardRepository(TravelCardRepository instance) {
      TravelCardRepository_MembersInjector.injectMApi(instance, singletonCImpl.homepageApiServiceProvider.get());
      TravelCardRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final com.dalretia.module.main.fragment.main.MainRepository mainRepository2() {
      return injectMainRepository2(com.dalretia.module.main.fragment.main.MainRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final com.dalretia.module.main.fragment.main.MainRepository injectMainRepository2(com.dalretia.module.main.fragment.main.MainRepository instance) {
      com.dalretia.module.main.fragment.main.MainRepository_MembersInjector.injectMApi(instance, singletonCImpl.mainApiServiceProvider.get());
      com.dalretia.module.main.fragment.main.MainRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final AlarmClockRepository alarmClockRepository() {
      return injectAlarmClockRepository(AlarmClockRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final AlarmClockRepository injectAlarmClockRepository(AlarmClockRepository instance) {
      AlarmClockRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final ItineraryCalendarRepository itineraryCalendarRepository() {
      return injectItineraryCalendarRepository(ItineraryCalendarRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final ItineraryCalendarRepository injectItineraryCalendarRepository(ItineraryCalendarRepository instance) {
      ItineraryCalendarRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final CarbonEmissionRepository carbonEmissionRepository() {
      return injectCarbonEmissionRepository(CarbonEmissionRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CarbonEmissionRepository injectCarbonEmissionRepository(CarbonEmissionRepository instance) {
      CarbonEmissionRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final CollectionRepository collectionRepository() {
      return injectCollectionRepository(CollectionRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CollectionRepository injectCollectionRepository(CollectionRepository instance) {
      CollectionRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final CouponRepository couponRepository() {
      return injectCouponRepository(CouponRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CouponRepository injectCouponRepository(CouponRepository instance) {
      CouponRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final CouponCenterRepository couponCenterRepository() {
      return injectCouponCenterRepository(CouponCenterRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CouponCenterRepository injectCouponCenterRepository(CouponCenterRepository instance) {
      CouponCenterRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final CreditRepository creditRepository() {
      return injectCreditRepository(CreditRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final CreditRepository injectCreditRepository(CreditRepository instance) {
      CreditRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final DrawMoneyRepository drawMoneyRepository() {
      return injectDrawMoneyRepository(DrawMoneyRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final DrawMoneyRepository injectDrawMoneyRepository(DrawMoneyRepository instance) {
      DrawMoneyRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final MineRepository mineRepository() {
      return injectMineRepository(MineRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final MineRepository injectMineRepository(MineRepository instance) {
      MineRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final MushRoomRepository mushRoomRepository() {
      return injectMushRoomRepository(MushRoomRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final MushRoomRepository injectMushRoomRepository(MushRoomRepository instance) {
      MushRoomRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      MushRoomRepository_MembersInjector.injectMCustomerApi(instance, singletonCImpl.customerApiServiceProvider.get());
      return instance;
    }

    public final OrderDetailRepository orderDetailRepository() {
      return injectOrderDetailRepository(OrderDetailRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final OrderDetailRepository injectOrderDetailRepository(OrderDetailRepository instance) {
      OrderDetailRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      OrderDetailRepository_MembersInjector.injectMCommonApi(instance, singletonCImpl.commonApiServiceProvider.get());
      return instance;
    }

    public final RechargeRepository rechargeRepository() {
      return injectRechargeRepository(RechargeRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final RechargeRepository injectRechargeRepository(RechargeRepository instance) {
      RechargeRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final SettingRepository settingRepository() {
      return injectSettingRepository(SettingRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SettingRepository injectSettingRepository(SettingRepository instance) {
      SettingRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final SetUpSecutityRepository setUpSecutityRepository() {
      return injectSetUpSecutityRepository(SetUpSecutityRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SetUpSecutityRepository injectSetUpSecutityRepository(SetUpSecutityRepository instance) {
      SetUpSecutityRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final SuggestRepository suggestRepository() {
      return injectSuggestRepository(SuggestRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final SuggestRepository injectSuggestRepository(SuggestRepository instance) {
      SuggestRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final VipRepository vipRepository() {
      return injectVipRepository(VipRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final VipRepository injectVipRepository(VipRepository instance) {
      VipRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final WalletRepository walletRepository() {
      return injectWalletRepository(WalletRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final WalletRepository injectWalletRepository(WalletRepository instance) {
      WalletRepository_MembersInjector.injectMApi(instance, singletonCImpl.minepageApiServiceProvider.get());
      return instance;
    }

    public final OnlineRepository onlineRepository() {
      return injectOnlineRepository(OnlineRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final OnlineRepository injectOnlineRepository(OnlineRepository instance) {
      OnlineRepository_MembersInjector.injectMApi(instance, singletonCImpl.onlinePageApiServiceProvider.get());
      return instance;
    }

    public final com.dalretia.module.parking.fragment.main.MainRepository mainRepository3() {
      return injectMainRepository3(com.dalretia.module.parking.fragment.main.MainRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final com.dalretia.module.parking.fragment.main.MainRepository injectMainRepository3(com.dalretia.module.parking.fragment.main.MainRepository instance) {
      com.dalretia.module.parking.fragment.main.MainRepository_MembersInjector.injectMApi(instance, singletonCImpl.parkApiServiceProvider.get());
      return instance;
    }

    public final OrderRepository orderRepository() {
      return injectOrderRepository(OrderRepository_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    public final OrderRepository injectOrderRepository(OrderRepository instance) {
      OrderRepository_MembersInjector.injectMApi(instance, singletonCImpl.parkApiServiceProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.acceptOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.advertiseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.alarmClockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.announcementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.applyAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bicycleChildViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bicycleHelpSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.bicycleRepairModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.busLineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.busMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.busSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.buyVipOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.buyVipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.byCarCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.callPoliceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.cancelReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.carbonEmissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.certificationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.certificationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.commonRichViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.commonSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.contactListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.couponCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.couponTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.creditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.cyclingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.drawMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.eInformationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.eInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.entityCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.estimateInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.exchangeHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.exchangeRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.freeCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.goodsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.goodsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.identityInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.informationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.itineraryCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.licensePlateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.lightRailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.locationChooseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.loseAndFindDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.loseAndFindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.mainViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.mainViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.mainViewModelProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.mallHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.mushRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.netCarDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.netCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.nfcRechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.nfcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.onlineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.orderConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.passengerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.payMoneyCommonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.payMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.phoneLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.photoAuthenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.quickLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.recommendStopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.routeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.schemaCyclingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.schemaLightRailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.schemaNetCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.schemaSmartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.schemaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.schemaViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.securityCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.serviceMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.setUpSecutityModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.siteDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.stationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.suggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.travelCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.waitReceiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.walkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.wxPhoneBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(95)
          .put("com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel", (Provider) acceptOrderViewModelProvider)
          .put("com.dalretia.maas.common.ui.security.addContact.AddContactViewModel", (Provider) addContactViewModelProvider)
          .put("com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel", (Provider) addressFormViewModelProvider)
          .put("com.dalretia.maas.ui.shipping_address.list.AddressViewModel", (Provider) addressViewModelProvider)
          .put("com.dalretia.module.home.fragment.advertise.AdvertiseViewModel", (Provider) advertiseViewModelProvider)
          .put("com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel", (Provider) alarmClockViewModelProvider)
          .put("com.dalretia.module.home.fragment.announcement.AnnouncementViewModel", (Provider) announcementViewModelProvider)
          .put("com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel", (Provider) applyAuthViewModelProvider)
          .put("com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel", (Provider) bicycleChildViewModelProvider)
          .put("com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel", (Provider) bicycleHelpSettingViewModelProvider)
          .put("com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel", (Provider) bicycleRepairModelProvider)
          .put("com.dalretia.module.bus.fragment.line.BusLineViewModel", (Provider) busLineViewModelProvider)
          .put("com.dalretia.module.bus.fragment.main.BusMainViewModel", (Provider) busMainViewModelProvider)
          .put("com.dalretia.maas.common.ui.search.bus.BusSearchViewModel", (Provider) busSearchViewModelProvider)
          .put("com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel", (Provider) buyVipOrderViewModelProvider)
          .put("com.dalretia.module.mine.fragment.vip.BuyVipViewModel", (Provider) buyVipViewModelProvider)
          .put("com.dalretia.maas.ui.bycar.ByCarCodeViewModel", (Provider) byCarCodeViewModelProvider)
          .put("com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel", (Provider) callPoliceViewModelProvider)
          .put("com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel", (Provider) cancelReasonViewModelProvider)
          .put("com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel", (Provider) carbonEmissionViewModelProvider)
          .put("com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel", (Provider) certificationDetailViewModelProvider)
          .put("com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel", (Provider) certificationSuccessViewModelProvider)
          .put("com.dalretia.module.mine.fragment.collection.CollectionViewModel", (Provider) collectionViewModelProvider)
          .put("com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel", (Provider) commonRichViewViewModelProvider)
          .put("com.dalretia.maas.common.ui.search.common.CommonSearchViewModel", (Provider) commonSearchViewModelProvider)
          .put("com.dalretia.maas.common.ui.security.contactList.ContactListViewModel", (Provider) contactListViewModelProvider)
          .put("com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel", (Provider) couponCenterViewModelProvider)
          .put("com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel", (Provider) couponTypeViewModelProvider)
          .put("com.dalretia.module.mine.fragment.credit.CreditViewModel", (Provider) creditViewModelProvider)
          .put("com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel", (Provider) cyclingDetailsViewModelProvider)
          .put("com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel", (Provider) drawMoneyViewModelProvider)
          .put("com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel", (Provider) eInformationListViewModelProvider)
          .put("com.dalretia.module.home.fragment.eInformation.EInformationViewModel", (Provider) eInformationViewModelProvider)
          .put("com.dalretia.maas.base.mvvm.vm.EmptyViewModel", (Provider) emptyViewModelProvider)
          .put("com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel", (Provider) entityCardViewModelProvider)
          .put("com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel", (Provider) estimateInfoViewModelProvider)
          .put("com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel", (Provider) exchangeHomeViewModelProvider)
          .put("com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel", (Provider) exchangeRecordViewModelProvider)
          .put("com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel", (Provider) freeCardViewModelProvider)
          .put("com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel", (Provider) goodsDetailsViewModelProvider)
          .put("com.dalretia.maas.ui.mall.list.GoodsListViewModel", (Provider) goodsListViewModelProvider)
          .put("com.dalretia.module.home.fragment.homepage.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel", (Provider) identityInformationViewModelProvider)
          .put("com.dalretia.module.home.fragment.information.InformationViewModel", (Provider) informationViewModelProvider)
          .put("com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel", (Provider) itineraryCalendarViewModelProvider)
          .put("com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel", (Provider) licensePlateViewModelProvider)
          .put("com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel", (Provider) lightRailViewModelProvider)
          .put("com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel", (Provider) locationChooseViewModelProvider)
          .put("com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel", (Provider) loseAndFindDetailViewModelProvider)
          .put("com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel", (Provider) loseAndFindViewModelProvider)
          .put("com.dalretia.module.bicycle.fragment.main.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.dalretia.module.main.activity.MainViewModel", (Provider) mainViewModelProvider2)
          .put("com.dalretia.module.main.fragment.main.MainViewModel", (Provider) mainViewModelProvider3)
          .put("com.dalretia.module.parking.fragment.main.MainViewModel", (Provider) mainViewModelProvider4)
          .put("com.dalretia.maas.ui.mall.home.MallHomeViewModel", (Provider) mallHomeViewModelProvider)
          .put("com.dalretia.module.mine.fragment.minepage.MineViewModel", (Provider) mineViewModelProvider)
          .put("com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel", (Provider) mushRoomViewModelProvider)
          .put("com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel", (Provider) netCarDetailsViewModelProvider)
          .put("com.dalretia.module.car.fragment.netCar.NetCarViewModel", (Provider) netCarViewModelProvider)
          .put("com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel", (Provider) nfcRechargeViewModelProvider)
          .put("com.dalretia.maas.ui.recharge.nfc.NfcViewModel", (Provider) nfcViewModelProvider)
          .put("com.dalretia.module.online.fragment.consultpage.OnlineViewModel", (Provider) onlineViewModelProvider)
          .put("com.dalretia.maas.ui.mall.order.OrderConfirmViewModel", (Provider) orderConfirmViewModelProvider)
          .put("com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel", (Provider) orderDetailViewModelProvider)
          .put("com.dalretia.maas.ui.mall.order.OrderDetailsViewModel", (Provider) orderDetailsViewModelProvider)
          .put("com.dalretia.module.mine.fragment.order.list.OrderListViewModel", (Provider) orderListViewModelProvider)
          .put("com.dalretia.module.parking.fragment.order.OrderViewModel", (Provider) orderViewModelProvider)
          .put("com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel", (Provider) passengerInfoViewModelProvider)
          .put("com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel", (Provider) payMoneyCommonViewModelProvider)
          .put("com.dalretia.maas.common.ui.paytype.PayMoneyViewModel", (Provider) payMoneyViewModelProvider)
          .put("com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel", (Provider) phoneLoginViewModelProvider)
          .put("com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel", (Provider) photoAuthenticationViewModelProvider)
          .put("com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel", (Provider) quickLoginViewModelProvider)
          .put("com.dalretia.module.mine.fragment.recharge.RechargeViewModel", (Provider) rechargeViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel", (Provider) recommendStopViewModelProvider)
          .put("com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel", (Provider) routeDetailsViewModelProvider)
          .put("com.dalretia.maas.common.ui.scan.ScanViewModel", (Provider) scanViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel", (Provider) schemaCyclingViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel", (Provider) schemaLightRailViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel", (Provider) schemaNetCarViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel", (Provider) schemaSmartViewModelProvider)
          .put("com.dalretia.module.home.fragment.schema.SchemaViewModel", (Provider) schemaViewModelProvider)
          .put("com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel", (Provider) schemaViewModelProvider2)
          .put("com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel", (Provider) securityCenterViewModelProvider)
          .put("com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel", (Provider) serviceMenuViewModelProvider)
          .put("com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel", (Provider) setUpSecutityModelProvider)
          .put("com.dalretia.module.mine.fragment.setting.SettingViewModel", (Provider) settingViewModelProvider)
          .put("com.dalretia.module.bus.fragment.details.SiteDetailsViewModel", (Provider) siteDetailsViewModelProvider)
          .put("com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel", (Provider) stationDetailsViewModelProvider)
          .put("com.dalretia.module.mine.fragment.suggest.SuggestViewModel", (Provider) suggestViewModelProvider)
          .put("com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel", (Provider) travelCardViewModelProvider)
          .put("com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel", (Provider) waitReceiveViewModelProvider)
          .put("com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel", (Provider) walkViewModelProvider)
          .put("com.dalretia.module.mine.fragment.wallet.WalletViewModel", (Provider) walletViewModelProvider)
          .put("com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel", (Provider) wxPhoneBindingViewModelProvider)
          .build();
    }

    @CanIgnoreReturnValue
    public final AcceptOrderViewModel injectAcceptOrderViewModel(AcceptOrderViewModel instance) {
      AcceptOrderViewModel_MembersInjector.injectRepository(instance, acceptOrderRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AddContactViewModel injectAddContactViewModel(AddContactViewModel instance) {
      AddContactViewModel_MembersInjector.injectRepository(instance, addContactRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AdvertiseViewModel injectAdvertiseViewModel(AdvertiseViewModel instance) {
      AdvertiseViewModel_MembersInjector.injectRepository(instance, advertiseRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AlarmClockViewModel injectAlarmClockViewModel(AlarmClockViewModel instance) {
      AlarmClockViewModel_MembersInjector.injectRepository(instance, alarmClockRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AnnouncementViewModel injectAnnouncementViewModel(AnnouncementViewModel instance) {
      AnnouncementViewModel_MembersInjector.injectRepository(instance, announcementRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ApplyAuthViewModel injectApplyAuthViewModel(ApplyAuthViewModel instance) {
      ApplyAuthViewModel_MembersInjector.injectRepository(instance, applyAuthRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BicycleChildViewModel injectBicycleChildViewModel(BicycleChildViewModel instance) {
      BicycleChildViewModel_MembersInjector.injectRepository(instance, bicycleChildRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BusSearchViewModel injectBusSearchViewModel(BusSearchViewModel instance) {
      SearchViewModel_MembersInjector.injectRepository(instance, singletonCImpl.searchRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BuyVipOrderViewModel injectBuyVipOrderViewModel(BuyVipOrderViewModel instance) {
      BuyVipOrderViewModel_MembersInjector.injectRepository(instance, orderDetailRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BuyVipViewModel injectBuyVipViewModel(BuyVipViewModel instance) {
      BuyVipViewModel_MembersInjector.injectRepository(instance, vipRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CallPoliceViewModel injectCallPoliceViewModel(CallPoliceViewModel instance) {
      CallPoliceViewModel_MembersInjector.injectRepository(instance, callPoliceRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CancelReasonViewModel injectCancelReasonViewModel(CancelReasonViewModel instance) {
      CancelReasonViewModel_MembersInjector.injectRepository(instance, cancelReasonRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CarbonEmissionViewModel injectCarbonEmissionViewModel(CarbonEmissionViewModel instance) {
      CarbonEmissionViewModel_MembersInjector.injectRepository(instance, carbonEmissionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CertificationDetailViewModel injectCertificationDetailViewModel(CertificationDetailViewModel instance) {
      CertificationDetailViewModel_MembersInjector.injectRepository(instance, certificationDetailRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CertificationSuccessViewModel injectCertificationSuccessViewModel(CertificationSuccessViewModel instance) {
      CertificationSuccessViewModel_MembersInjector.injectRepository(instance, certificationSuccessRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CollectionViewModel injectCollectionViewModel(CollectionViewModel instance) {
      CollectionViewModel_MembersInjector.injectRepository(instance, collectionRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CommonRichViewViewModel injectCommonRichViewViewModel(CommonRichViewViewModel instance) {
      CommonRichViewViewModel_MembersInjector.injectRepository(instance, commonRichViewRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CommonSearchViewModel injectCommonSearchViewModel(CommonSearchViewModel instance) {
      SearchViewModel_MembersInjector.injectRepository(instance, singletonCImpl.searchRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ContactListViewModel injectContactListViewModel(ContactListViewModel instance) {
      ContactListViewModel_MembersInjector.injectRepository(instance, contactListRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CouponCenterViewModel injectCouponCenterViewModel(CouponCenterViewModel instance) {
      CouponCenterViewModel_MembersInjector.injectRepository(instance, couponCenterRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CouponTypeViewModel injectCouponTypeViewModel(CouponTypeViewModel instance) {
      CouponTypeViewModel_MembersInjector.injectRepository(instance, couponRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CreditViewModel injectCreditViewModel(CreditViewModel instance) {
      CreditViewModel_MembersInjector.injectRepository(instance, creditRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DrawMoneyViewModel injectDrawMoneyViewModel(DrawMoneyViewModel instance) {
      DrawMoneyViewModel_MembersInjector.injectRepository(instance, drawMoneyRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final EInformationViewModel injectEInformationViewModel(EInformationViewModel instance) {
      EInformationViewModel_MembersInjector.injectRepository(instance, eInformationRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final EntityCardViewModel injectEntityCardViewModel(EntityCardViewModel instance) {
      EntityCardViewModel_MembersInjector.injectRepository(instance, entityCardRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final EstimateInfoViewModel injectEstimateInfoViewModel(EstimateInfoViewModel instance) {
      EstimateInfoViewModel_MembersInjector.injectRepository(instance, estimateInfoRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final FreeCardViewModel injectFreeCardViewModel(FreeCardViewModel instance) {
      FreeCardViewModel_MembersInjector.injectRepository(instance, freeCardRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectRepository(instance, homeRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final IdentityInformationViewModel injectIdentityInformationViewModel(IdentityInformationViewModel instance) {
      IdentityInformationViewModel_MembersInjector.injectRepository(instance, identityInformationRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final InformationViewModel injectInformationViewModel(InformationViewModel instance) {
      InformationViewModel_MembersInjector.injectRepository(instance, homeRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ItineraryCalendarViewModel injectItineraryCalendarViewModel(ItineraryCalendarViewModel instance) {
      ItineraryCalendarViewModel_MembersInjector.injectRepository(instance, itineraryCalendarRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LicensePlateViewModel injectLicensePlateViewModel(LicensePlateViewModel instance) {
      LicensePlateViewModel_MembersInjector.injectRepository(instance, licensePlateRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LoseAndFindViewModel injectLoseAndFindViewModel(LoseAndFindViewModel instance) {
      LoseAndFindViewModel_MembersInjector.injectRepository(instance, loseAndFindRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectRepository(instance, mainRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final com.dalretia.module.parking.fragment.main.MainViewModel injectMainViewModel4(com.dalretia.module.parking.fragment.main.MainViewModel instance) {
      com.dalretia.module.parking.fragment.main.MainViewModel_MembersInjector.injectRepository(instance, mainRepository3());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MineViewModel injectMineViewModel(MineViewModel instance) {
      MineViewModel_MembersInjector.injectRepository(instance, mineRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MushRoomViewModel injectMushRoomViewModel(MushRoomViewModel instance) {
      MushRoomViewModel_MembersInjector.injectRepository(instance, mushRoomRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NetCarViewModel injectNetCarViewModel(NetCarViewModel instance) {
      NetCarViewModel_MembersInjector.injectRepository(instance, netCarRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OnlineViewModel injectOnlineViewModel(OnlineViewModel instance) {
      OnlineViewModel_MembersInjector.injectRepository(instance, onlineRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OrderDetailViewModel injectOrderDetailViewModel(OrderDetailViewModel instance) {
      OrderDetailViewModel_MembersInjector.injectRepository(instance, orderDetailRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PassengerInfoViewModel injectPassengerInfoViewModel(PassengerInfoViewModel instance) {
      PassengerInfoViewModel_MembersInjector.injectRepository(instance, passengerInfoRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PayMoneyCommonViewModel injectPayMoneyCommonViewModel(PayMoneyCommonViewModel instance) {
      PayMoneyCommonViewModel_MembersInjector.injectRepository(instance, payMoneyCommonRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PayMoneyViewModel injectPayMoneyViewModel(PayMoneyViewModel instance) {
      PayMoneyViewModel_MembersInjector.injectRepository(instance, payMoneyRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PhoneLoginViewModel injectPhoneLoginViewModel(PhoneLoginViewModel instance) {
      PhoneLoginViewModel_MembersInjector.injectRepository(instance, phoneLoginRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PhotoAuthenticationViewModel injectPhotoAuthenticationViewModel(PhotoAuthenticationViewModel instance) {
      PhotoAuthenticationViewModel_MembersInjector.injectRepository(instance, photoAuthenticationRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final QuickLoginViewModel injectQuickLoginViewModel(QuickLoginViewModel instance) {
      QuickLoginViewModel_MembersInjector.injectRepository(instance, quickLoginRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final RechargeViewModel injectRechargeViewModel(RechargeViewModel instance) {
      RechargeViewModel_MembersInjector.injectRepository(instance, rechargeRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SchemaNetCarViewModel injectSchemaNetCarViewModel(SchemaNetCarViewModel instance) {
      SchemaNetCarViewModel_MembersInjector.injectRepository(instance, schemaNetCarRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SchemaSmartViewModel injectSchemaSmartViewModel(SchemaSmartViewModel instance) {
      SchemaSmartViewModel_MembersInjector.injectRepository(instance, schemaRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SchemaViewModel injectSchemaViewModel(SchemaViewModel instance) {
      SchemaViewModel_MembersInjector.injectRepository(instance, schemaRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel injectSchemaViewModel2(com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel instance) {
      com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_MembersInjector.injectRepository(instance, schemaRepository2());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SecurityCenterViewModel injectSecurityCenterViewModel(SecurityCenterViewModel instance) {
      SecurityCenterViewModel_MembersInjector.injectRepository(instance, securityCenterRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ServiceMenuViewModel injectServiceMenuViewModel(ServiceMenuViewModel instance) {
      ServiceMenuViewModel_MembersInjector.injectRepository(instance, serviceMenuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SetUpSecutityModel injectSetUpSecutityModel(SetUpSecutityModel instance) {
      SetUpSecutityModel_MembersInjector.injectRepository(instance, setUpSecutityRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      SettingViewModel_MembersInjector.injectRepository(instance, settingRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final StationDetailsViewModel injectStationDetailsViewModel(StationDetailsViewModel instance) {
      StationDetailsViewModel_MembersInjector.injectMRepository(instance, singletonCImpl.detailsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SuggestViewModel injectSuggestViewModel(SuggestViewModel instance) {
      SuggestViewModel_MembersInjector.injectRepository(instance, suggestRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final TravelCardViewModel injectTravelCardViewModel(TravelCardViewModel instance) {
      TravelCardViewModel_MembersInjector.injectRepository(instance, travelCardRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final WaitReceiveViewModel injectWaitReceiveViewModel(WaitReceiveViewModel instance) {
      WaitReceiveViewModel_MembersInjector.injectRepository(instance, waitReceiveRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final WalletViewModel injectWalletViewModel(WalletViewModel instance) {
      WalletViewModel_MembersInjector.injectRepository(instance, walletRepository());
      return instance;
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel
          return (T) viewModelCImpl.injectAcceptOrderViewModel(AcceptOrderViewModel_Factory.newInstance());

          case 1: // com.dalretia.maas.common.ui.security.addContact.AddContactViewModel
          return (T) viewModelCImpl.injectAddContactViewModel(AddContactViewModel_Factory.newInstance());

          case 2: // com.dalretia.maas.ui.shipping_address.form.AddressFormViewModel
          return (T) AddressFormViewModel_Factory.newInstance(singletonCImpl.addressRepositoryProvider.get());

          case 3: // com.dalretia.maas.ui.shipping_address.list.AddressViewModel
          return (T) AddressViewModel_Factory.newInstance(singletonCImpl.addressRepositoryProvider.get());

          case 4: // com.dalretia.module.home.fragment.advertise.AdvertiseViewModel
          return (T) viewModelCImpl.injectAdvertiseViewModel(AdvertiseViewModel_Factory.newInstance());

          case 5: // com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel
          return (T) viewModelCImpl.injectAlarmClockViewModel(AlarmClockViewModel_Factory.newInstance());

          case 6: // com.dalretia.module.home.fragment.announcement.AnnouncementViewModel
          return (T) viewModelCImpl.injectAnnouncementViewModel(AnnouncementViewModel_Factory.newInstance());

          case 7: // com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel
          return (T) viewModelCImpl.injectApplyAuthViewModel(ApplyAuthViewModel_Factory.newInstance());

          case 8: // com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel
          return (T) viewModelCImpl.injectBicycleChildViewModel(BicycleChildViewModel_Factory.newInstance());

          case 9: // com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel
          return (T) BicycleHelpSettingViewModel_Factory.newInstance(viewModelCImpl.bicycleHelpSettingRepository());

          case 10: // com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel
          return (T) BicycleRepairModel_Factory.newInstance(viewModelCImpl.bicycleRepairRepository());

          case 11: // com.dalretia.module.bus.fragment.line.BusLineViewModel
          return (T) BusLineViewModel_Factory.newInstance(viewModelCImpl.busRepository());

          case 12: // com.dalretia.module.bus.fragment.main.BusMainViewModel
          return (T) BusMainViewModel_Factory.newInstance(viewModelCImpl.busRepository());

          case 13: // com.dalretia.maas.common.ui.search.bus.BusSearchViewModel
          return (T) viewModelCImpl.injectBusSearchViewModel(BusSearchViewModel_Factory.newInstance());

          case 14: // com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel
          return (T) viewModelCImpl.injectBuyVipOrderViewModel(BuyVipOrderViewModel_Factory.newInstance());

          case 15: // com.dalretia.module.mine.fragment.vip.BuyVipViewModel
          return (T) viewModelCImpl.injectBuyVipViewModel(BuyVipViewModel_Factory.newInstance());

          case 16: // com.dalretia.maas.ui.bycar.ByCarCodeViewModel
          return (T) ByCarCodeViewModel_Factory.newInstance(singletonCImpl.byCarRepositoryProvider.get());

          case 17: // com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel
          return (T) viewModelCImpl.injectCallPoliceViewModel(CallPoliceViewModel_Factory.newInstance());

          case 18: // com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel
          return (T) viewModelCImpl.injectCancelReasonViewModel(CancelReasonViewModel_Factory.newInstance());

          case 19: // com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel
          return (T) viewModelCImpl.injectCarbonEmissionViewModel(CarbonEmissionViewModel_Factory.newInstance());

          case 20: // com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel
          return (T) viewModelCImpl.injectCertificationDetailViewModel(CertificationDetailViewModel_Factory.newInstance());

          case 21: // com.dalretia.maas.common.ui.security.certificationSuccess.CertificationSuccessViewModel
          return (T) viewModelCImpl.injectCertificationSuccessViewModel(CertificationSuccessViewModel_Factory.newInstance());

          case 22: // com.dalretia.module.mine.fragment.collection.CollectionViewModel
          return (T) viewModelCImpl.injectCollectionViewModel(CollectionViewModel_Factory.newInstance());

          case 23: // com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel
          return (T) viewModelCImpl.injectCommonRichViewViewModel(CommonRichViewViewModel_Factory.newInstance());

          case 24: // com.dalretia.maas.common.ui.search.common.CommonSearchViewModel
          return (T) viewModelCImpl.injectCommonSearchViewModel(CommonSearchViewModel_Factory.newInstance());

          case 25: // com.dalretia.maas.common.ui.security.contactList.ContactListViewModel
          return (T) viewModelCImpl.injectContactListViewModel(ContactListViewModel_Factory.newInstance());

          case 26: // com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel
          return (T) viewModelCImpl.injectCouponCenterViewModel(CouponCenterViewModel_Factory.newInstance());

          case 27: // com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel
          return (T) viewModelCImpl.injectCouponTypeViewModel(CouponTypeViewModel_Factory.newInstance());

          case 28: // com.dalretia.module.mine.fragment.credit.CreditViewModel
          return (T) viewModelCImpl.injectCreditViewModel(CreditViewModel_Factory.newInstance());

          case 29: // com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsViewModel
          return (T) CyclingDetailsViewModel_Factory.newInstance();

          case 30: // com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel
          return (T) viewModelCImpl.injectDrawMoneyViewModel(DrawMoneyViewModel_Factory.newInstance());

          case 31: // com.dalretia.module.home.fragment.eInformation.list.EInformationListViewModel
          return (T) EInformationListViewModel_Factory.newInstance(viewModelCImpl.eInformationListRepository());

          case 32: // com.dalretia.module.home.fragment.eInformation.EInformationViewModel
          return (T) viewModelCImpl.injectEInformationViewModel(EInformationViewModel_Factory.newInstance());

          case 33: // com.dalretia.maas.base.mvvm.vm.EmptyViewModel
          return (T) EmptyViewModel_Factory.newInstance();

          case 34: // com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel
          return (T) viewModelCImpl.injectEntityCardViewModel(EntityCardViewModel_Factory.newInstance());

          case 35: // com.dalretia.module.car.fragment.estimateInfo.EstimateInfoViewModel
          return (T) viewModelCImpl.injectEstimateInfoViewModel(EstimateInfoViewModel_Factory.newInstance());

          case 36: // com.dalretia.maas.ui.welfare.home.ExchangeHomeViewModel
          return (T) ExchangeHomeViewModel_Factory.newInstance(viewModelCImpl.welfareRepository());

          case 37: // com.dalretia.maas.ui.welfare.record.ExchangeRecordViewModel
          return (T) ExchangeRecordViewModel_Factory.newInstance(viewModelCImpl.welfareRepository());

          case 38: // com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel
          return (T) viewModelCImpl.injectFreeCardViewModel(FreeCardViewModel_Factory.newInstance());

          case 39: // com.dalretia.maas.ui.mall.details.GoodsDetailsViewModel
          return (T) GoodsDetailsViewModel_Factory.newInstance(singletonCImpl.mallRepositoryProvider.get());

          case 40: // com.dalretia.maas.ui.mall.list.GoodsListViewModel
          return (T) GoodsListViewModel_Factory.newInstance(singletonCImpl.mallRepositoryProvider.get());

          case 41: // com.dalretia.module.home.fragment.homepage.HomeViewModel
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance());

          case 42: // com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel
          return (T) viewModelCImpl.injectIdentityInformationViewModel(IdentityInformationViewModel_Factory.newInstance());

          case 43: // com.dalretia.module.home.fragment.information.InformationViewModel
          return (T) viewModelCImpl.injectInformationViewModel(InformationViewModel_Factory.newInstance());

          case 44: // com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel
          return (T) viewModelCImpl.injectItineraryCalendarViewModel(ItineraryCalendarViewModel_Factory.newInstance());

          case 45: // com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel
          return (T) viewModelCImpl.injectLicensePlateViewModel(LicensePlateViewModel_Factory.newInstance());

          case 46: // com.dalretia.module.home.fragment.plandetails.lightrail.LightRailViewModel
          return (T) LightRailViewModel_Factory.newInstance(viewModelCImpl.lightRailRepository());

          case 47: // com.dalretia.maas.common.ui.search.choose.LocationChooseViewModel
          return (T) LocationChooseViewModel_Factory.newInstance();

          case 48: // com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel
          return (T) LoseAndFindDetailViewModel_Factory.newInstance(viewModelCImpl.loseAndFindDetailRepository());

          case 49: // com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel
          return (T) viewModelCImpl.injectLoseAndFindViewModel(LoseAndFindViewModel_Factory.newInstance());

          case 50: // com.dalretia.module.bicycle.fragment.main.MainViewModel
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance());

          case 51: // com.dalretia.module.main.activity.MainViewModel
          return (T) com.dalretia.module.main.activity.MainViewModel_Factory.newInstance(singletonCImpl.mainRepositoryProvider.get(), viewModelCImpl.mainRepository2());

          case 52: // com.dalretia.module.main.fragment.main.MainViewModel
          return (T) com.dalretia.module.main.fragment.main.MainViewModel_Factory.newInstance(viewModelCImpl.mainRepository2());

          case 53: // com.dalretia.module.parking.fragment.main.MainViewModel
          return (T) viewModelCImpl.injectMainViewModel4(com.dalretia.module.parking.fragment.main.MainViewModel_Factory.newInstance(viewModelCImpl.mainRepository3()));

          case 54: // com.dalretia.maas.ui.mall.home.MallHomeViewModel
          return (T) MallHomeViewModel_Factory.newInstance(singletonCImpl.mallRepositoryProvider.get());

          case 55: // com.dalretia.module.mine.fragment.minepage.MineViewModel
          return (T) viewModelCImpl.injectMineViewModel(MineViewModel_Factory.newInstance());

          case 56: // com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel
          return (T) viewModelCImpl.injectMushRoomViewModel(MushRoomViewModel_Factory.newInstance());

          case 57: // com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsViewModel
          return (T) NetCarDetailsViewModel_Factory.newInstance();

          case 58: // com.dalretia.module.car.fragment.netCar.NetCarViewModel
          return (T) viewModelCImpl.injectNetCarViewModel(NetCarViewModel_Factory.newInstance());

          case 59: // com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel
          return (T) NfcRechargeViewModel_Factory.newInstance(singletonCImpl.nfcRechargeRepositoryProvider.get());

          case 60: // com.dalretia.maas.ui.recharge.nfc.NfcViewModel
          return (T) NfcViewModel_Factory.newInstance();

          case 61: // com.dalretia.module.online.fragment.consultpage.OnlineViewModel
          return (T) viewModelCImpl.injectOnlineViewModel(OnlineViewModel_Factory.newInstance());

          case 62: // com.dalretia.maas.ui.mall.order.OrderConfirmViewModel
          return (T) OrderConfirmViewModel_Factory.newInstance(singletonCImpl.mallRepositoryProvider.get(), singletonCImpl.addressRepositoryProvider.get());

          case 63: // com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
          return (T) viewModelCImpl.injectOrderDetailViewModel(OrderDetailViewModel_Factory.newInstance());

          case 64: // com.dalretia.maas.ui.mall.order.OrderDetailsViewModel
          return (T) OrderDetailsViewModel_Factory.newInstance(singletonCImpl.mallRepositoryProvider.get());

          case 65: // com.dalretia.module.mine.fragment.order.list.OrderListViewModel
          return (T) OrderListViewModel_Factory.newInstance(singletonCImpl.orderRepositoryProvider.get());

          case 66: // com.dalretia.module.parking.fragment.order.OrderViewModel
          return (T) OrderViewModel_Factory.newInstance(viewModelCImpl.orderRepository());

          case 67: // com.dalretia.module.car.fragment.passengerInfo.PassengerInfoViewModel
          return (T) viewModelCImpl.injectPassengerInfoViewModel(PassengerInfoViewModel_Factory.newInstance());

          case 68: // com.dalretia.maas.common.ui.paytype.PayMoneyCommonViewModel
          return (T) viewModelCImpl.injectPayMoneyCommonViewModel(PayMoneyCommonViewModel_Factory.newInstance());

          case 69: // com.dalretia.maas.common.ui.paytype.PayMoneyViewModel
          return (T) viewModelCImpl.injectPayMoneyViewModel(PayMoneyViewModel_Factory.newInstance());

          case 70: // com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
          return (T) viewModelCImpl.injectPhoneLoginViewModel(PhoneLoginViewModel_Factory.newInstance());

          case 71: // com.dalretia.maas.common.ui.licenseplate.auth.PhotoAuthenticationViewModel
          return (T) viewModelCImpl.injectPhotoAuthenticationViewModel(PhotoAuthenticationViewModel_Factory.newInstance());

          case 72: // com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel
          return (T) viewModelCImpl.injectQuickLoginViewModel(QuickLoginViewModel_Factory.newInstance());

          case 73: // com.dalretia.module.mine.fragment.recharge.RechargeViewModel
          return (T) viewModelCImpl.injectRechargeViewModel(RechargeViewModel_Factory.newInstance());

          case 74: // com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopViewModel
          return (T) RecommendStopViewModel_Factory.newInstance();

          case 75: // com.dalretia.module.lightrail.fragment.details.route.RouteDetailsViewModel
          return (T) RouteDetailsViewModel_Factory.newInstance(singletonCImpl.detailsRepositoryProvider.get());

          case 76: // com.dalretia.maas.common.ui.scan.ScanViewModel
          return (T) ScanViewModel_Factory.newInstance(viewModelCImpl.scanRepository());

          case 77: // com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingViewModel
          return (T) SchemaCyclingViewModel_Factory.newInstance();

          case 78: // com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailViewModel
          return (T) SchemaLightRailViewModel_Factory.newInstance();

          case 79: // com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel
          return (T) viewModelCImpl.injectSchemaNetCarViewModel(SchemaNetCarViewModel_Factory.newInstance());

          case 80: // com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel
          return (T) viewModelCImpl.injectSchemaSmartViewModel(SchemaSmartViewModel_Factory.newInstance());

          case 81: // com.dalretia.module.home.fragment.schema.SchemaViewModel
          return (T) viewModelCImpl.injectSchemaViewModel(SchemaViewModel_Factory.newInstance());

          case 82: // com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel
          return (T) viewModelCImpl.injectSchemaViewModel2(com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel_Factory.newInstance());

          case 83: // com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel
          return (T) viewModelCImpl.injectSecurityCenterViewModel(SecurityCenterViewModel_Factory.newInstance());

          case 84: // com.dalretia.module.home.fragment.serviceMenu.ServiceMenuViewModel
          return (T) viewModelCImpl.injectServiceMenuViewModel(ServiceMenuViewModel_Factory.newInstance());

          case 85: // com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel
          return (T) viewModelCImpl.injectSetUpSecutityModel(SetUpSecutityModel_Factory.newInstance());

          case 86: // com.dalretia.module.mine.fragment.setting.SettingViewModel
          return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance());

          case 87: // com.dalretia.module.bus.fragment.details.SiteDetailsViewModel
          return (T) SiteDetailsViewModel_Factory.newInstance(viewModelCImpl.busRepository());

          case 88: // com.dalretia.module.lightrail.fragment.details.station.StationDetailsViewModel
          return (T) viewModelCImpl.injectStationDetailsViewModel(StationDetailsViewModel_Factory.newInstance());

          case 89: // com.dalretia.module.mine.fragment.suggest.SuggestViewModel
          return (T) viewModelCImpl.injectSuggestViewModel(SuggestViewModel_Factory.newInstance());

          case 90: // com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel
          return (T) viewModelCImpl.injectTravelCardViewModel(TravelCardViewModel_Factory.newInstance());

          case 91: // com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel
          return (T) viewModelCImpl.injectWaitReceiveViewModel(WaitReceiveViewModel_Factory.newInstance());

          case 92: // com.dalretia.module.home.fragment.plandetails.walk.WalkViewModel
          return (T) WalkViewModel_Factory.newInstance();

          case 93: // com.dalretia.module.mine.fragment.wallet.WalletViewModel
          return (T) viewModelCImpl.injectWalletViewModel(WalletViewModel_Factory.newInstance());

          case 94: // com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel
          return (T) WxPhoneBindingViewModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  public static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
    public final DIBusNetServiceModule busNetServiceModule;

    public final DICarNetServiceModule carNetServiceModule;

    public final DICommonNetServiceModule commonNetServiceModule;

    public final DIHomeNetServiceModule homeNetServiceModule;

    public final DILightRailNetServiceModule lightRailNetServiceModule;

    public final DIMainNetServiceModule mainNetServiceModule;

    public final com.dalretia.module.main.di.DIMainNetServiceModule mainNetServiceModule2;

    public final com.dalretia.module.parking.di.DIMainNetServiceModule mainNetServiceModule3;

    public final DIMineNetServiceModule mineNetServiceModule;

    public final DINetworkModule networkModule;

    public final DIOnlineNetServiceModule onlineNetServiceModule;

    public final DIPayNetServiceModule payNetServiceModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<AddressRepository> addressRepositoryProvider;

    public Provider<BicycleApiService> bicycleApiServiceProvider;

    public Provider<BusPageApiService> busPageApiServiceProvider;

    public Provider<ByCarRepository> byCarRepositoryProvider;

    public Provider<CarPageApiService> carPageApiServiceProvider;

    public Provider<CommonApiService> commonApiServiceProvider;

    public Provider<CoreApiService> coreApiServiceProvider;

    public Provider<CustomerApiService> customerApiServiceProvider;

    public Provider<DetailsRepository> detailsRepositoryProvider;

    public Provider<HomepageApiService> homepageApiServiceProvider;

    public Provider<LightRailApiService> lightRailApiServiceProvider;

    public Provider<MainApiService> mainApiServiceProvider;

    public Provider<com.dalretia.module.main.activity.MainRepository> mainRepositoryProvider;

    public Provider<MallRepository> mallRepositoryProvider;

    public Provider<MarketingApiService> marketingApiServiceProvider;

    public Provider<MinepageApiService> minepageApiServiceProvider;

    public Provider<NfcRechargeRepository> nfcRechargeRepositoryProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<OnlinePageApiService> onlinePageApiServiceProvider;

    public Provider<OrderApiService> orderApiServiceProvider;

    public Provider<com.dalretia.module.mine.net.OrderApiService> orderApiServiceProvider2;

    public Provider<com.dalretia.module.mine.fragment.order.OrderRepository> orderRepositoryProvider;

    public Provider<ParkApiService> parkApiServiceProvider;

    public Provider<PayApiService> payApiServiceProvider;

    public Provider<ProvideApiService> provideApiServiceProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public SingletonCImpl(DIBusNetServiceModule busNetServiceModuleParam, DICarNetServiceModule carNetServiceModuleParam, DICommonNetServiceModule commonNetServiceModuleParam, DIHomeNetServiceModule homeNetServiceModuleParam, DILightRailNetServiceModule lightRailNetServiceModuleParam, DIMainNetServiceModule mainNetServiceModuleParam, com.dalretia.module.main.di.DIMainNetServiceModule mainNetServiceModule2Param, com.dalretia.module.parking.di.DIMainNetServiceModule mainNetServiceModule3Param, DIMineNetServiceModule mineNetServiceModuleParam, DINetworkModule networkModuleParam, DIOnlineNetServiceModule onlineNetServiceModuleParam, DIPayNetServiceModule payNetServiceModuleParam) {
      this.busNetServiceModule = busNetServiceModuleParam;
      this.carNetServiceModule = carNetServiceModuleParam;
      this.commonNetServiceModule = commonNetServiceModuleParam;
      this.homeNetServiceModule = homeNetServiceModuleParam;
      this.lightRailNetServiceModule = lightRailNetServiceModuleParam;
      this.mainNetServiceModule = mainNetServiceModuleParam;
      this.mainNetServiceModule2 = mainNetServiceModule2Param;
      this.mainNetServiceModule3 = mainNetServiceModule3Param;
      this.mineNetServiceModule = mineNetServiceModuleParam;
      this.networkModule = networkModuleParam;
      this.onlineNetServiceModule = onlineNetServiceModuleParam;
      this.payNetServiceModule = payNetServiceModuleParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, 0));
      this.bicycleApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BicycleApiService>(singletonCImpl, 1));
      this.busPageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BusPageApiService>(singletonCImpl, 2));
      this.byCarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ByCarRepository>(singletonCImpl, 3));
      this.carPageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CarPageApiService>(singletonCImpl, 4));
      this.commonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 5));
      this.coreApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoreApiService>(singletonCImpl, 6));
      this.customerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApiService>(singletonCImpl, 7));
      this.detailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DetailsRepository>(singletonCImpl, 8));
      this.homepageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomepageApiService>(singletonCImpl, 9));
      this.lightRailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LightRailApiService>(singletonCImpl, 10));
      this.mainApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainApiService>(singletonCImpl, 11));
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.dalretia.module.main.activity.MainRepository>(singletonCImpl, 12));
      this.mallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallRepository>(singletonCImpl, 13));
      this.marketingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingApiService>(singletonCImpl, 14));
      this.minepageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MinepageApiService>(singletonCImpl, 15));
      this.nfcRechargeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NfcRechargeRepository>(singletonCImpl, 16));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.onlinePageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnlinePageApiService>(singletonCImpl, 18));
      this.orderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderApiService>(singletonCImpl, 19));
      this.orderApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<com.dalretia.module.mine.net.OrderApiService>(singletonCImpl, 20));
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.dalretia.module.mine.fragment.order.OrderRepository>(singletonCImpl, 21));
      this.parkApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ParkApiService>(singletonCImpl, 22));
      this.payApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PayApiService>(singletonCImpl, 23));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProvideApiService>(singletonCImpl, 24));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 25));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 26));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectAppApplication(AppApplication appApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dalretia.maas.ui.shipping_address.AddressRepository
          return (T) AddressRepository_Factory.newInstance(singletonCImpl.customerApiServiceProvider.get());

          case 1: // com.dalretia.module.bicycle.net.BicycleApiService
          return (T) DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.mainNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 2: // com.dalretia.module.bus.net.BusPageApiService
          return (T) DIBusNetServiceModule_ProvideBusApiServiceFactory.provideBusApiService(singletonCImpl.busNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 3: // com.dalretia.maas.ui.bycar.ByCarRepository
          return (T) ByCarRepository_Factory.newInstance(singletonCImpl.coreApiServiceProvider.get(), singletonCImpl.customerApiServiceProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 4: // com.dalretia.module.car.net.CarPageApiService
          return (T) DICarNetServiceModule_ProvideCarApiServiceFactory.provideCarApiService(singletonCImpl.carNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 5: // com.dalretia.maas.common.net.CommonApiService
          return (T) DICommonNetServiceModule_ProvideSearchApiServiceFactory.provideSearchApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 6: // com.dalretia.maas.common.net.CoreApiService
          return (T) DICommonNetServiceModule_ProvideCoreApiServiceFactory.provideCoreApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 7: // com.dalretia.maas.common.net.CustomerApiService
          return (T) DICommonNetServiceModule_ProvideCustomerApiServiceFactory.provideCustomerApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 8: // com.dalretia.module.lightrail.fragment.details.DetailsRepository
          return (T) DetailsRepository_Factory.newInstance(singletonCImpl.lightRailApiServiceProvider.get());

          case 9: // com.dalretia.module.home.net.HomepageApiService
          return (T) DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.homeNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 10: // com.dalretia.module.lightrail.fragment.net.LightRailApiService
          return (T) DILightRailNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.lightRailNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 11: // com.dalretia.module.main.net.MainApiService
          return (T) com.dalretia.module.main.di.DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.mainNetServiceModule2, singletonCImpl.retrofitProvider.get());

          case 12: // com.dalretia.module.main.activity.MainRepository
          return (T) com.dalretia.module.main.activity.MainRepository_Factory.newInstance(singletonCImpl.mainApiServiceProvider.get());

          case 13: // com.dalretia.maas.ui.mall.MallRepository
          return (T) MallRepository_Factory.newInstance(singletonCImpl.marketingApiServiceProvider.get(), singletonCImpl.orderApiServiceProvider.get(), singletonCImpl.payApiServiceProvider.get());

          case 14: // com.dalretia.maas.common.net.MarketingApiService
          return (T) DICommonNetServiceModule_ProvideMarketingApiServiceFactory.provideMarketingApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 15: // com.dalretia.module.mine.net.MinepageApiService
          return (T) DIMineNetServiceModule_ProvideMineApiServiceFactory.provideMineApiService(singletonCImpl.mineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 16: // com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository
          return (T) NfcRechargeRepository_Factory.newInstance(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.payApiServiceProvider.get());

          case 17: // okhttp3.OkHttpClient
          return (T) DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 18: // com.dalretia.module.online.net.OnlinePageApiService
          return (T) DIOnlineNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(singletonCImpl.onlineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 19: // com.dalretia.maas.common.net.OrderApiService
          return (T) DICommonNetServiceModule_ProvideOrderApiServiceFactory.provideOrderApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 20: // com.dalretia.module.mine.net.OrderApiService
          return (T) DIMineNetServiceModule_ProvideOrderApiServiceFactory.provideOrderApiService(singletonCImpl.mineNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 21: // com.dalretia.module.mine.fragment.order.OrderRepository
          return (T) com.dalretia.module.mine.fragment.order.OrderRepository_Factory.newInstance(singletonCImpl.orderApiServiceProvider2.get());

          case 22: // com.dalretia.module.parking.net.ParkApiService
          return (T) com.dalretia.module.parking.di.DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.mainNetServiceModule3, singletonCImpl.retrofitProvider.get());

          case 23: // com.dalretia.maas.common.net.PayApiService
          return (T) DIPayNetServiceModule_ProvideSearchApiServiceFactory.provideSearchApiService(singletonCImpl.payNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 24: // com.dalretia.maas.common.net.ProvideApiService
          return (T) DICommonNetServiceModule_ProvideProvideApiServiceFactory.provideProvideApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());

          case 25: // retrofit2.Retrofit
          return (T) DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get());

          case 26: // com.dalretia.maas.common.ui.search.SearchRepository
          return (T) SearchRepository_Factory.newInstance(singletonCImpl.commonApiServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
