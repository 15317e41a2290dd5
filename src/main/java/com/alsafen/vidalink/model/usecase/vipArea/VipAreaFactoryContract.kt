/*
 * Declares the VIP area operations as RxJava Single or Completable, so callers receive
 * missing-data failures through onError rather than as thrown exceptions.
 */
package com.alsafen.vidalink.model.usecase.vipArea

import com.alsafen.vidalink.domain.model.med.MedLinksResponseBody
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.life.pillars.PillarsResponseBody
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailResponseBody
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment

import io.reactivex.Completable
import io.reactivex.Single

interface VipAreaFactoryContract {

    fun loadPillars() : Single<PillarsResponseBody>

    /**
     * pillarId is nullable, and the implementation turns null or empty into an error.
     */
    fun loadSegments(pillarId: String?): Single<List<LifeSegment>>

    fun loadSegmentDetail(id: String, screen: String) : Single<SegmentDetailResponseBody>

    fun saveOptin(chatHash: String?): Single<DefaultResponseBody>

    fun saveOptout(chatHash: String?): Single<DefaultResponseBody>

    fun loadMedLinks(): Single<MedLinksResponseBody>

    /**
     * segmentId is used by the implementation only for error logging.
     */
    fun silenceTurnOffSegment(chatHash: String?, segmentId: String?): Completable

    fun silenceTurnOnSegment(chatHash: String?, segmentId: String?): Completable
}
