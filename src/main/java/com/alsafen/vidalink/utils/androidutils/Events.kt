/*
 * Holds the analytics event and screen names as string constants, grouped by app area. Names
 * containing %s are templates filled by string formatting. Names ending in an underscore are
 * heads, and names starting with one are tails, both joined with other text. END_PREFIXES gathers
 * many of these tails, plus shared endings, into one list. Every member is a compile-time constant
 * except that list, which is built when the object is first initialised.
 */
package com.alsafen.vidalink.utils.androidutils

object Events {

    // Segments view
    const val CHAT = "chat_"
    /**
     * The %s takes one value: formatting with "abc" gives "tl_abc_abrir".
     */
    const val OPEN_SEGMENTS_VIEW = "tl_%s_abrir"
    /**
     * This name and the seven below it have no leading underscore. END_PREFIXES adds one to each,
     * for example "_ic_voltar_clique", so renaming any of them also changes that tail.
     */
    const val SEGMENTS_BACK_CLICK = "ic_voltar_clique"
    const val SEGMENTS_HELP_CLICK = "ic_ajuda_clique"
    const val SILENCE_SEGMENT_CLICK = "silenciar_clique"
    const val ACTIVATE_SEGMENT_CLICK = "ativar_clique"
    const val OPT_OUT_CLICK = "opt_out_clique"
    const val OPT_IN_CLICK = "opt_in_clique"
    const val EXPAND_SEGMENT_CLICK = "jornada_expandir_clique"
    const val RETRACT_SEGMENT_CLICK = "jornada_retrair_clique"

    // products
    const val PRODUCTS_SCREEN = "produto"
    const val SCANNER_CLICK = "produto_bt_escaner_clique"
    const val MED_PRODUCTS_CLICK = "home_bt_produtosmed_clique"
    const val HOME_BT_PRODUCT_CLICK = "produto_bt_produtos_clique"
    const val BUTTON_PLAN_CLICK = "produto_bt_plano_clique"

    //menu
    const val MED_SEGMENT_CLICK = "ho_med_%s_cliq"
    /**
     * Same template as the line above with "_notific" inserted, so "abc" gives
     * "ho_med_abc_notific_cliq", whose ending "_notific_cliq" is an END_PREFIXES entry.
     */
    const val MED_SEGMENT_WITH_NOTIFICATION_CLICK = "ho_med_%s_notific_cliq"
    const val MED_NETWORK_CLICK = "home_bt_redemed_clique"
    const val MED_REFILL_CLICK = "home_bt_refilmed_clique"
    const val MED_REFUND_CLICK = "home_bt_reembolsomed_clique"
    const val MED_RECIPE_CLICK = "home_bt_receitamed_clique"
    const val MED_REPORT_CLICK = "home_bt_extratomed_clique"
    const val MED_PAYMENT_METHOD_CLICK = "med_ic_formapagamento_clique"

    /**
     * With "abc" this gives "ho_med_abc_segment_push_cliq", ending in the END_PREFIXES entry
     * "_push_cliq".
     */
    const val MED_SEGMENT_PUSH = "ho_med_%s_segment_push_cliq"
    /**
     * The endings of this name and the next, "_desativa_cliq" and "_ativa_cliq", are separate
     * END_PREFIXES entries. "_desativa_cliq" does not end with "_ativa_cliq", because "desativa"
     * has no underscore before "ativa".
     */
    const val MED_SILENCE_DEACTIVATE_CLICK = "ho_med_%s_silencia_desativa_cliq"
    const val MED_SILENCE_ACTIVATE_CLICK = "ho_med_%s_silencia_ativa_cliq"
    /**
     * Its tail "_ativo_cliq" is the END_PREFIXES entry beside MED_SEGMENT_SILENCED's
     * "_silenciado_cliq", so the two events carry their own names.
     */
    const val MED_SEGMENT_ACTIVATED = "ho_med_%s_card_ativo_cliq"

    //Pillars view
    const val HOME_SCREEN = "home"
    const val NETWORK_SCREEN = "rede"
    const val PILLAR_SCREEN = "pilares"

    /**
     * With "abc" this gives "home_ic_pilar_abc_clique".
     */
    const val HOME_PILLAR_CLICKED = "home_ic_pilar_%s_clique"
    /**
     * Here "_notif" follows "_clique", so "abc" gives "home_ic_pilar_abc_clique_notif", which ends
     * with no END_PREFIXES entry.
     */
    const val HOME_PILLAR_WITH_NOTIFICATION_CLICKED = "home_ic_pilar_%s_clique_notif"
    const val HOME_CARD_CLICKED = "home_ic_cartaohomedirecionar_clique"

    const val HOME_AFINIDADE_BT_PERFIL_CLIQUE = "homeafinidade_bt_perfil_clique"
    const val HOME_AFINIDADE_BT_REDE_CLIQUE = "homeafinidade_bt_rede_clique"
    const val HOME_AFINIDADE_BT_CARTAO_CLIQUE = "homeafinidade_bt_cartao_clique"
    const val MENU_AFINIDADE_CARTAO_CLIQUE = "menuafinidade_cartao_clique"
    const val MENU_AFINIDADE_EXTRATO_CLIQUE = "menuafinidade_extrato_clique"
    const val MENU_AFINIDADE_HOME_CLIQUE = "menuafinidade_home_clique"
    const val MENU_AFINIDADE_PRODUTOS_CLIQUE = "menuafinidade_produtos_clique"
    const val MENU_AFINIDADE_REDE_CLIQUE = "menuafinidade_rede_clique"

    const val HOME_BACK_PILLARS = "home_bt_voltarmed_clique"
    const val HOME_HELP_PILLARS = "home_bt_ajudamed_clique"
    const val NAVIGATION_HOME_CLICK = "home_ic_homebarrahome_clique"
    const val NAVIGATION_CARD_CLICK = "home_ic_cartaobarrahome_clique"
    const val NAVIGATION_PROFILE_CLICK = "home_ic_perfilbarrahome_clique"
    const val PRODUCTS_HOME_CLIQUE = "home_bt_produtoslinkhome_clique"
    const val HELP_PILLARS = "pilares_ic_ajuda_clique"
    const val PROFILE_HOME_CLIQUE = "home_bt_perfillinkhome_clique"
    const val MINDLINK_PARTNER_CLIQUE = "home_bt_parceiromindlinkhome_clique"
    const val CARD_HOME_CLIQUE = "home_bt_cartaolinkhome_clique"
    const val NETWORK_HOME_CLIQUE = "home_bt_redelinkhome_clique"
    const val EXTRATO_HOME_CLIQUE = "home_bt_extratolinkhome_clique"
    const val REFUND_HOME_CLIQUE = "home_bt_reembolsolinkhome_clique"
    const val REFILL_HOME_CLIQUE = "home_bt_refillinkhome_clique"
    const val RECEITA_HOME_CLIQUE = "home_bt_receitalinkhome_clique"
    const val SACFAQ_HOME_CLIQUE = "home_bt_sacfaqlinkhome_clique"

    const val VIDA_CLICK_WITH_NOTIFICATION ="menu_bt_vidanotificacao_clique"
    const val VIDA_CLICK ="menu_bt_vida_clique"
    /**
     * Ends in an underscore, so it is a head that other text is appended to.
     */
    const val VIDA_CHAT_SEGMENT = "VidaChat_"

    const val OPEN_PILLARS = "tl_pilares_abrir"
    /**
     * These four tails begin with an underscore and are all END_PREFIXES entries: "abc" +
     * "_novo_clique" gives "abc_novo_clique".
     */
    const val PILLAR_NOTIFICATION_CLICK = "_notificacao_clique"
    const val PILLAR_NEW_CLICK = "_novo_clique"
    const val PILLAR_WITHOUT_NOTIFICATION_CLICK = "_sem_notificacao_clique"
    const val PILLAR_NEW_AND_NOTIFICATION_CLICK = "_notificacao_novo_clique"
    // Welcome Screen
    const val WELCOME_OPEN = "tl_boasvindas_abrir"
    const val WELCOME_BTN_ENTER = "boasvindas_bt_entrar_clique"
    const val WELCOME_BTN_CLICK_HERE = "boasvindas_bt_clique_aqui_clique"

    //home sections events
    const val SEGMENT_WITH_NOTIFICATION_CLICK ="segmento_%s_notificacao_clique"
    const val SEGMENT_WITHOUT_NOTIFICATION_CLICK ="segmento_%s_clique"
    //marketplace
    const val MKT_SCREEN_NAME = "tl_dstq_mkt"
    /**
     * Takes two values in order: "a" and "b" give "tl_dstq_mkt_a_b_abrir", which ends with the
     * generic "_abrir" tail.
     */
    const val OPEN_MKT_SCREEN = "tl_dstq_mkt_%s_%s_abrir"
    /**
     * These four marketplace tails are END_PREFIXES entries. MKT_OPEN's "_dstq_abrir" comes before
     * the shorter "_abrir" in that list.
     */
    const val MKT_CLOSE_CLICK = "_dstq_fechar"
    const val MKT_OK_CLICK = "_dstq_exibir"
    const val MKT_OPEN = "_dstq_abrir"
    const val MKT_DO_NOT_SHOW_AGAIN_CLICK = "_dstq_nao_exibir"

    /**
     * A runtime List<String>, not a const. It can name CAMPAIGN_PUSH_CLICK and PUSH_CLICK,
     * declared further down, because const values are inlined at compile time. Longer tails come
     * before the shorter tails they end with: "_notificacao_novo_clique" before "_novo_clique",
     * "_sem_notificacao_clique" before "_notificacao_clique", "_campanha_push_clique" before
     * "_push_clique", "_dstq_abrir" before "_abrir", and each other entry ending in "_clique"
     * before plain "_clique". A new entry that ends with an existing one keeps this pattern only
     * if it is placed ahead of it.
     */
    val END_PREFIXES = listOf(
        PILLAR_NEW_AND_NOTIFICATION_CLICK,
        PILLAR_WITHOUT_NOTIFICATION_CLICK,
        CAMPAIGN_PUSH_CLICK,
        MKT_CLOSE_CLICK,
        MKT_OK_CLICK,
        MKT_OPEN,
        MKT_DO_NOT_SHOW_AGAIN_CLICK,
        PILLAR_NOTIFICATION_CLICK,
        "_$SEGMENTS_BACK_CLICK",
        "_$SEGMENTS_HELP_CLICK",
        "_$SILENCE_SEGMENT_CLICK",
        "_$ACTIVATE_SEGMENT_CLICK",
        "_$OPT_OUT_CLICK",
        "_$OPT_IN_CLICK",
        "_$EXPAND_SEGMENT_CLICK",
        "_$RETRACT_SEGMENT_CLICK",
        PILLAR_NEW_CLICK,
        PUSH_CLICK,
        "_clique",
        "_click",
        "_abrir",
        "_ativa_cliq",
        "_desativa_cliq",
        "_silenciado_cliq",
        "_ativo_cliq",
        "_push_cliq",
        "_cancel_conteudo_cliq",
        "_ativa_conteudo_cliq",
        "_notific_cliq"
    )

    // Campaign Service
    const val CAMPAIGN_PUSH_CLICK = "_campanha_push_clique"
    /**
     * Distinct from the END_PREFIXES entry "_push_cliq". Both appear in the list, and this one is
     * shadowed there by nothing longer except CAMPAIGN_PUSH_CLICK.
     */
    const val PUSH_CLICK = "_push_clique"

    // Campaign Screen
    const val NO_SOCIALID_IN_URL = "no_socialid_in_url"
    const val TUTORIAL_SCREEN = "tl_tutorial"
    /**
     * Takes two values in order: "a" and "b" give "tutorial_a_pular_b". The other tutorial names
     * share this shape.
     */
    const val TUTORIAL_SKIP_CLICK = "tutorial_%s_pular_%s"
    const val TUTORIAL_CLOSE_CLICK = "tutorial_%s_fechar_%s"
    const val TUTORIAL_NEXT_CLICK = "tutorial_%s_proximo_%s"
    const val TUTORIAL_BACK_CLICK = "tutorial_%s_voltar_%s"
    const val TUTORIAL_FINISH_CLICK = "tutorial_%s_vamosla_%s"
    /**
     * This name and the next insert "_swip" before the second value, so "a" and "b" give
     * "tutorial_a_proximo_swip_b".
     */
    const val TUTORIAL_NEXT_SWIPE = "tutorial_%s_proximo_swip_%s"
    const val TUTORIAL_BACK_SWIPE = "tutorial_%s_voltar_swip_%s"

    //Chat bot
    const val CHAT_BOT_BACK_BUTTON = "chat_ic_voltar_clique"
    const val CHAT_BOT_OPEN_SCREEN = "tl_chat_abrir"
    const val CHAT_BOT_ANCHOR_CLICK = "chat_ic_ancora_clique"
    const val CHAT_BOT_HELP_CLICK = "chat_ic_ajuda_clique"
    const val OPEN_EVALUATION = "avaliacao_open"
    /**
     * Of the evaluation names, only this one ends with an END_PREFIXES entry, "_click".
     */
    const val INTERNAL_EV_STARTED = "avaliacao_click"
    const val INTERNAL_EV_STARS = "avaliacao_stars"
    const val INTERNAL_EV_DECLINE = "avaliacao_decline"
    const val INTERNAL_EV_TAGS_IMPROVEMENT = "avaliacao_send_improvement"
    const val INTERNAL_EV_SEND_FEEDBACK = "avaliacao_send_feedback"
    const val INTERNAL_EV_SEND_VIDALINKER = "avaliacao_send_vidalinker"
    const val INTERNAL_EV_SEND_CONTACT = "avaliacao_send_contact"
    const val INTERNAL_EV_CONTACTED_LATER = "avaliacao_contacted_later"
    const val INTERNAL_EV_GOOGLE_PLAY_LATER = "avaliacao_store_later"
    const val INTERNAL_EV_GOOGLE_PLAY = "avaliacao_google_play"


    /**
     * No underscore sits before %s, so any separator must come with the value: "_abc" gives
     * "avaliacao_abc_close", while "abc" gives "avaliacaoabc_close".
     */
    const val INTERNAL_EV_CLOSED_OTHERS_SCREEN = "avaliacao%s_close"

    //profile
    const val CONTACT_BY_EMAIL = "profile_vdk_email"
    const val CONTACT_BY_PHONE = "profile_vdk_phone"


    const val LOGIN_ACCESS_BTN = "login_bt_acessar_clique"
    const val PASSWORD_REGISTER_FIREBASE = "tl_cadastro_senha_nova"

    const val TERMO_CX_CONCORDO_TERMO_CLIQUE = "termo_cx_concordo_termo_clique"
    const val TERMO_CX_CONCORDA_RECEB_INFO_CLIQUE = "termo_cx_concorda_receb_info_clique"

    const val TERMO_BT_PENSAR_MELHOR_CLIQUE = "termo_bt_pensar_melhor_clique"

    //MedBens
    const val MED_SEGMENT_OPT_OUT = "ho_med_%s_card_cancel_conteudo_cliq"
    /**
     * This name and MED_SEGMENT_EXPAND end in "_desliza", which matches no END_PREFIXES entry.
     */
    const val MED_SEGMENT_RETRACT = "ho_med_%s_card_retrai_desliza"
    /**
     * Its ending "_silenciado_cliq" is an END_PREFIXES entry. So is OPT_IN's
     * "_ativa_conteudo_cliq" two lines below.
     */
    const val MED_SEGMENT_SILENCED = "ho_med_%s_card_silenciado_cliq"
    const val MED_SEGMENT_OPT_IN = "ho_med_%s_card_ativa_conteudo_cliq"
    const val MED_SEGMENT_EXPAND = "ho_med_%s_card_expand_desliza"

    // Notification
    const val NOTIFICATION_RECEIVE = "notification_receive_"
    const val NOTIFICATION_OPEN = "notification_open_"

    /**
     * With "abc" this gives "home_ic_abc_clique".
     */
    const val BANNER_CLICK = "home_ic_%s_clique"


    // Payment Method events
    const val PAYMENT_METHOD_BACK_CLICK = "formapagamento_voltar_clique"

    const val PAYMENT_METHOD_SAVE_CLICK = "formapagamento_bt_salvar_clique"
    const val PAYMENT_METHOD_CANCEL_CLICK = "formapagamento_bt_cancelar_clique"

    const val PAYMENT_METHOD_IN_FULL_CLICK = "formapagamento_ic_avista_clique"
    const val PAYMENT_METHOD_PAYROLL_CLICK = "formapagamento_ic_descontoemfolha_clique"

    const val PHARMACY_TRACE_ROUT_CLICK = "produto_bt_tracarota_clique"
    const val PHARMACY_BTN_CLOSE_CLICK = "produto_bt_x_clique"


    // Products events
    const val PRODUCT_BACK_CLICK = "produto_bt_voltar_clique"
    const val PRODUCT_SEE_MORE = "produto_bt_ver_clique"
    const val PRODUCT_ORDER_CLOSE = "produto_bt_ordenarCancelar_clique"
    const val PRODUCT_ORDER_DISTANCE = "produto_bt_ordenarDistancia_clique"
    const val PRODUCT_ORDER_RATING = "produto_bt_ordenarAvaliacao_clique"
    const val PRODUCT_ORDER_BEST_PRICE = "produto_bt_ordenarMenorPreco_clique"
    const val PRODUCT_CARD_CLICK = "produto_cd_buscado_clique"
    const val SUBTITLE_CLICK = "produto_bt_legenda_clique"
    const val PRODUCT_SWIPE_BACK = "produto_voltar_swipe"
    const val PRODUCT_SEARCH_CLICK = "produto_bt_buscar_clique"
    const val PRODUCT_SEARCH = "produto_bt_busca"
    const val PRODUCT_SEARCH_SUBMIT = "produto_bt_buscar_submeter"

    // Pillars
    const val PILLARS_HIGHTLIGHT_SEGMENT = "tl_pilares_bt_vamosla_clique"
    const val PILLARS_ACTIVATE_SEGMENT = "pilares_ic_ativardestaque_clique"
    const val PILLARS_SNOOZE_SEGMENT = "pilares_ic_silenciardestaque_clique"
    const val PILLARS_SAC_FAQ = "pilares_cd_sac_clique"

    // validate user
    const val LOGIN_KEEP_CONNECTED = "login_cx_manter_conectado_clique"
    const val LOGIN_FORGOT_PASSWORD = "login_esqueci_senha_clique"
    const val LOGIN_EMAIL_VALIDATION = "validacao_dados_bt_email_clique"
    const val LOGIN_SMS_VALIDATION = "validacao_dados_bt_sms_clique"
    const val LOGIN_HAVE_NOT_PASSWORD = "login_bt_n\u00e3o_tenho_senha_clique"
    const val LOGIN_EMAIL_VALIDATION_SEND_SMS = "validacao_dados_email_enviar_para_sms"
    const val LOGIN_EMAIL_VALIDATION_RESEND = "validacao_por_email_reenviar_clique"
    const val LOGIN_EMAIL_VALIDATION_BTN_CONFIRM = "validacao_por_email_confirmar_cadastro"
    const val LOGIN_SMS_VALIDATION_BTN_CONFIRM = "validacao_dados_sms_bt_confirmar_clique"
    const val LOGIN_SMS_VALIDATION_RESEND = "vld_dados_sms_reenviar_sms"
    const val LOGIN_SMS_VALIDATION_SMS_SEND_EMAIL = "vld_dados_sms_enviar_por_email_clique"

    // validate user firebase pages
    const val LOGIN_FAQ_SCREEN_NAME_DATA_VALIDATION = "tl_validacao_dados"
    const val LOGIN_FAQ_SCREEN_NAME_SMS = "validacao_dados_sms"
    const val LOGIN_FAQ_SCREEN_NAME_EMAIL = "validacao_por_email"

    // validate reset password user firebase pages
    const val LOGIN_VALIDATION_RESET_PASSWORD_BTN_CONFIRM = "recup_senha_bt_confirmar_clique"
    const val LOGIN_VALIDATION_RESET_PASSWORD_BTN_VIDALINKER = "recup_senha_bt_esqueci_dados_clique"
    const val LOGIN_VALIDATION_RESET_PASSWORD_NAME = "recup_senha"
    const val LOGIN_VALIDATION_RESET_PASSWORD_RESEND = "recup_senha_bt_reenviar_email_clique"

    // password recover
    const val PASSWORD_RECOVER_FIREBASE = "tl_recup_senha"

    // login events
    const val LOGIN_BACK_CLICKED = "_bt_voltar_clique"
    /**
     * Like LOGIN_BACK_CLICKED above, this is a tail with a leading underscore: "abc" +
     * "_ic_sacfaq_clique" gives "abc_ic_sacfaq_clique".
     */
    const val LOGIN_FAQ_CLICKED = "_ic_sacfaq_clique"
    const val LOGIN_EXTRA_VALIDATION_HELP_CLICKED = "login_ajuda_caixa_clique"
    const val LOGIN_EXTRA_VALIDATION_HEADER_HELP_CLICKED = "login_ajuda_header_clique"
    const val REGISTER_EXTRA_VALIDATION_HELP_CLICKED = "primeira_senha_ajuda_caixa_clique"
    const val REGISTER_EXTRA_VALIDATION_HEADER_HELP_CLICKED = "primeira_senha_ajuda_header_clique"
    const val FORGOT_PASSWORD_EXTRA_VALIDATION_HELP_CLICKED = "esqueci_senha_ajuda_caixa_clique"
    const val FORGOT_PASSWORD_EXTRA_VALIDATION_HEADER_HELP_CLICKED =
        "esqueci_senha_ajuda_header_clique"


    const val PRODUCT_OPEN_SCREEN = "tl_produto_abrir"


    // validate reset password events
    const val RESEND_TOKENCALL = "resend_tokencall"
    const val RESEND_SMSTOKEN = "resend_SMStoken"
    const val SEND_TOKENCALL = "send_tokencall"

    // PasswordRegister events
    const val PASSWORD_REGISTER = "cadastro_senha1"
    const val PASSWORD_REGISTER_BUTTON_CLICK = "cadastro_senha1_bt_proximo_clique"
    const val PASSWORD_REGISTER2 = "cadastro_senha2"
    const val PASSWORD_REGISTER2_BUTTON_CLICK = "cadastro_senha2_bt_proximo_clique"

    // extrato Events
    const val EXTRATO_MONTHSWIPE_ = "Extrato_monthswipe_"
    /**
     * These names start with a capital letter, unlike most names in this object, and are matched
     * as written.
     */
    const val EXTRATO_CLICKS_FILTER = "Extrato_clicks_filter"
    const val EXTRATO_CLICKS_DEPENDENTPURCHASES = "Extrato_clicks_dependentpurchases"
    const val EXTRATO_CLICKS_PURCHASE = "Extrato_clicks_purchases"
    const val EXTRATO_CLICKS_HOLDERPURCHASES = "Extrato_clicks_holderpurchases"
    const val EXTRATO_CLICKS_CARDSSWIPE = "Extrato_clicks_cardsswipe"
    const val DELIVERY_CLICK = "Delivery_click"

    // Refund screen
    const val REFUND_SCREEN = "reembolso"

    // Prescriptions events
    const val MINHASRECEITAS_FILTER = "MinhasReceitas_filter"
    const val MINHASRECEITAS_SEARCHSTORE = "MinhasReceitas_searchstore"
    const val MINHASRCEITAS_RESENDIMAGE = "MinhasRceitas_resendimage"
    const val MINHASRECEITAS_CLICKS_CANCEL = "MinhasReceitas_clicks_cancel"
    const val MINHASRECEITAS_IMAGE = "MinhasReceitas_image"
    const val MINHASRECEITAS_CANCELPRESCREPTION = "MinhasReceitas_cancelprescreption"
    const val MINHASRECEITAS_ORDEREDBY = "MinhasReceitas_orderedby"
    const val MINHASRECEITAS_NEWPRESCREPTION = "MinhasReceitas_newprescreption"
    const val ENVIARRECEITA_FINISH = "EnviarReceita_finish"
    const val PRESCRIPTION_SCREEN = "cadastrar_receita"

    // Navigation events
    const val NAVIGATION_REPORT_CLICK = "menu_extrato_clique"

    //Internals
    const val QUICKLINKS_HOME_CLIQUE = "home_bt_%s_linkhome_clique"
    /**
     * No underscore separates the value from "home": "cartao" gives "home_bt_cartaohome_clique",
     * whereas the line above with "abc" gives "home_bt_abc_linkhome_clique".
     */
    const val QUICKLINKS_CARD_HOME_CLIQUE = "home_bt_%shome_clique"

}
