/*
 * Registers each screen's ViewModel class with Dagger as one entry of a single multibound map, and
 * exposes ViewModelFactory as the platform's ViewModelProvider.Factory. Each entry is keyed by the
 * class named in @ViewModelKey, and its value is an instance of that same class. Dagger reads
 * these annotations at compile time and generates the wiring, so none of these methods is ever
 * called at runtime. Any code in the component that injects the map can look up a model by its
 * class. To add a screen model, add one more @Binds @IntoMap @ViewModelKey method following the
 * same pattern.
 */
package com.gallarex.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarex.di.ViewModelKey
import com.gallarex.ui.authentication.viewmodel.LoginViewModel
import com.gallarex.ui.authentication.viewmodel.SignupEmailModel
import com.gallarex.ui.authentication.viewmodel.SignupFinguareAuthanticationModel
import com.gallarex.ui.authentication.viewmodel.SignupNameModel
import com.gallarex.ui.authentication.viewmodel.SignupPhoneModel
import com.gallarex.ui.authentication.viewmodel.SignupPhoneVerficationModel
import com.gallarex.ui.authentication.viewmodel.SignupReferralModel
import com.gallarex.ui.authentication.viewmodel.SignupTermsAndConditionsModel
import com.gallarex.ui.base.ViewModelFactory
import com.gallarex.ui.chat.viewmodel.ChatViewModel
import com.gallarex.ui.checkreality.viewmodel.CheckRealityPostModel
import com.gallarex.ui.commonpost.viewmodel.CommonPostModel
import com.gallarex.ui.commonpost.viewmodel.FriendsModel
import com.gallarex.ui.home.viewmodel.CommentModel
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.ui.home.viewmodel.NotificationModel
import com.gallarex.ui.invite.viewmodel.InviteFriendsModel
import com.gallarex.ui.profile.viewmodel.BlockUserModel
import com.gallarex.ui.profile.viewmodel.DonationModel
import com.gallarex.ui.profile.viewmodel.EditProfileModel
import com.gallarex.ui.profile.viewmodel.FaqModel
import com.gallarex.ui.profile.viewmodel.GetHelpModel
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel
import com.gallarex.ui.profile.viewmodel.MyPostModel
import com.gallarex.ui.profile.viewmodel.OtherProfileModel
import com.gallarex.ui.profile.viewmodel.PrayModel
import com.gallarex.ui.profile.viewmodel.ProfileModel
import com.gallarex.ui.profile.viewmodel.SearchByPostModel
import com.gallarex.ui.profile.viewmodel.SearchByUserModel
import com.gallarex.ui.profile.viewmodel.TermCondiModel
import com.gallarex.ui.score.viewmodel.ScoreModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupNameModel::class)
    abstract fun bindSignupNameModel(model: SignupNameModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScoreModel::class)
    abstract fun bindScoreModel(model: ScoreModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupEmailModel::class)
    abstract fun bindSignupEmailModel(model: SignupEmailModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupPhoneModel::class)
    abstract fun bindSignupPhoneModel(model: SignupPhoneModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupTermsAndConditionsModel::class)
    abstract fun bindSignupTermsAndConditionsModel(model: SignupTermsAndConditionsModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupFinguareAuthanticationModel::class)
    abstract fun bindSignupFinguareAuthanticationModel(model: SignupFinguareAuthanticationModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupPhoneVerficationModel::class)
    abstract fun bindSignupPhoneVerficationModel(model: SignupPhoneVerficationModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupReferralModel::class)
    abstract fun bindSignupReferralModel(model: SignupReferralModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomePostModel::class)
    abstract fun bindHomePostModel(scoreModel: HomePostModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommonPostModel::class)
    abstract fun bindCommonPostModel(scoreModel: CommonPostModel): ViewModel

    /**
     * ChatViewModel and LoginViewModel are bound the same way as the classes ending in Model. The
     * map only requires each value to be a ViewModel subtype, which every method's return type
     * enforces.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(scoreModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchByPostModel::class)
    abstract fun bindSearchByPostModel(searchByPostModel: SearchByPostModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchByUserModel::class)
    abstract fun bindSearchByUserModel(scoreModel: SearchByUserModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FriendsModel::class)
    abstract fun bindFriendsModel(scoreModel: FriendsModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentModel::class)
    abstract fun bindCommentModel(scoreModel: CommentModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckRealityPostModel::class)
    abstract fun bindCheckRealityPostModel(scoreModel: CheckRealityPostModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileModel::class)
    abstract fun bindProfileModel(scoreModel: ProfileModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileModel::class)
    abstract fun bindEditProfileModel(scoreModel: EditProfileModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyPostModel::class)
    abstract fun bindMyPostModel(scoreModel: MyPostModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DonationModel::class)
    abstract fun bindDonationModel(scoreModel: DonationModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrayModel::class)
    abstract fun bindPrayModel(scoreModel: PrayModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyFriendsSubModel::class)
    abstract fun bindMyFriendsSubModel(scoreModel: MyFriendsSubModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockUserModel::class)
    abstract fun bindBlockUserModel(scoreModel: BlockUserModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqModel::class)
    abstract fun bindFaqModel(scoreModel: FaqModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InviteFriendsModel::class)
    abstract fun bindInviteFriendsModel(scoreModel: InviteFriendsModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermCondiModel::class)
    abstract fun bindTermCondiModel(scoreModel: TermCondiModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtherProfileModel::class)
    abstract fun bindOtherProfileModel(scoreModel: OtherProfileModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GetHelpModel::class)
    abstract fun bindGetHelpModel(scoreModel: GetHelpModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NotificationModel::class)
    abstract fun bindNotificationModel(scoreModel: NotificationModel): ViewModel



    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
