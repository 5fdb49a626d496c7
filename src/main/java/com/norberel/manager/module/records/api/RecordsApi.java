/*
 * Declares the Retrofit service for health-record endpoints: each method sends one request object
 * as the POST body and returns a Call typed to the envelope the response is parsed into. Calling a
 * method sends nothing; the caller must execute or enqueue the returned Call, and a Call runs only
 * once, so it must be cloned to retry. The paths are relative and resolve against the Retrofit
 * base URL. Many methods share the same path, so the path alone does not tell those operations
 * apart; only the request object differs.
 */
package com.norberel.manager.module.records.api;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.base.wapi.BaseListResponse;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.DeleteRequestBean;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.customer.api.request.SearchListRequestBean;
import com.norberel.manager.module.customer.api.request.UploadImgRequest;
import com.norberel.manager.module.fivepoint.api.bean.MedicalListBean;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatRecordBean;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureDailyBean;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.api.bean.diet.DietRecordBean;
import com.norberel.manager.module.records.api.bean.diet.FoodAnalysisBean;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.bean.examrecord.DailyCheckexamRecorBean;
import com.norberel.manager.module.records.api.bean.hba1c.HBA1RecordBean;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.api.bean.medical.DailyMedicalRecordBean;
import com.norberel.manager.module.records.api.bean.medical.MedicalRecordBean;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionRecordBean;
import com.norberel.manager.module.records.api.bean.sport.DailySportRecordList;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.RecordRequest;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatDurRequest;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatPageRequest;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatRequest;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressureDurRequest;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressurePageRequest;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressureRequest;
import com.norberel.manager.module.records.api.request.diet.FoodAddRequest;
import com.norberel.manager.module.records.api.request.diet.FoodAnalysisRequest;
import com.norberel.manager.module.records.api.request.diet.FoodCalenderRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordDelRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordEditRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRecordRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRequest;
import com.norberel.manager.module.records.api.request.diet.FoodTypeRequest;
import com.norberel.manager.module.records.api.request.examrecord.DoCheckExamRequest;
import com.norberel.manager.module.records.api.request.examrecord.ExamRecordPageRequest;
import com.norberel.manager.module.records.api.request.hba1c.HbalcDurRequest;
import com.norberel.manager.module.records.api.request.hba1c.HbalcPageRequest;
import com.norberel.manager.module.records.api.request.hba1c.HbalcRequest;
import com.norberel.manager.module.records.api.request.heightweight.BmiDurRequest;
import com.norberel.manager.module.records.api.request.heightweight.BmiPageRequest;
import com.norberel.manager.module.records.api.request.heightweight.BmiRecordRequest;
import com.norberel.manager.module.records.api.request.medical.DoMedicalRequest;
import com.norberel.manager.module.records.api.request.medical.MedicalListRequest;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionDurRequest;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionPageRequest;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionRequest;
import com.norberel.manager.module.records.api.request.sport.DoSportRecordRequestBean;
import com.norberel.manager.module.records.api.request.sport.ExerciseListRequestBean;
import com.norberel.manager.module.records.api.request.sport.GetExerciseListResponseBean;
import com.norberel.manager.module.records.api.request.sugar.DoSugarValueRequestBean;
import com.norberel.manager.module.records.api.request.sugar.SugarDetailRequestBean;
import com.norberel.manager.module.records.api.request.sugar.SugarValueListRequestBean;
import com.norberel.manager.module.records.api.response.FoodCalenderResponse;
import com.norberel.manager.module.records.api.response.FoodRecordResponse;
import com.norberel.manager.module.records.api.response.FoodTypeResponse;
import com.norberel.manager.module.records.api.response.SugarDetailResponseBean;
import com.norberel.manager.module.records.api.response.SugarValueListResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths ending in v5 mostly answer with a BaseResponseV5 wrapper, while the s and s/v4 paths
 * mostly answer with their own response beans or BaseRespone, so callers check success differently
 * depending on the method.
 */
public interface RecordsApi {

  /**
   * Takes the same DeleteRequestBean as deleteRecordV4 but posts it to the patient v5 path and
   * declares the raw envelope type, so its payload reaches the caller untyped.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5> deleteRecordV5(@Body DeleteRequestBean deleteRequestBean);

  /**
   * Sends the same body as deleteRecordV5 to the s/v4 path, so the caller must read the result
   * through BaseRespone rather than the v5 envelope.
   */
  @POST("s/v4")
  Call<BaseRespone> deleteRecordV4(@Body DeleteRequestBean deleteRequestBean);

  /**
   * One call serves both adding and editing, so whatever separates the two has to travel inside
   * the request object; the reply carries only a string payload.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addAndEditBloodPressure(
      @Body BloodPressureRequest record);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addAndEditBloodFat(@Body BloodFatRequest record);

  /**
   * Returns the individual BloodPressureRecordBean readings for a span described by the request,
   * whereas getBloodPressureListByPage returns BloodPressureDailyBean items one page at a time.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<List<BloodPressureRecordBean>>> getBloodPressureListByPeriod(
      @Body BloodPressureDurRequest bloodPressureDurRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<BloodPressureDailyBean>>> getBloodPressureListByPage(
      @Body BloodPressurePageRequest bloodPressurePageRequest);

  /**
   * The blood-fat pair follows the same split as blood pressure: a span request yields
   * BloodFatCurBean items and a page request yields BloodFatRecordBean items.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<List<BloodFatCurBean>>> getBloodFatDur(
      @Body BloodFatDurRequest BloodFatDurRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<BloodFatRecordBean>>> getBloodFatList(
      @Body BloodFatPageRequest bloodFatPageRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addAndEditBmi(
      @Body BmiRecordRequest record);

  /**
   * Adding food sends the whole FoodAddRequest in one body and gets back only a string, so the
   * caller has no new record objects until it reloads through getFoodList or getFoodRecordByDate.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addFoodList(@Body FoodAddRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<FoodRecordBean>>> getFoodList(@Body FoodRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> delFoodRecord(@Body FoodRecordDelRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> editFoodRecord(@Body FoodRecordEditRequest request);

  /**
   * Returns a single FoodRecordResponse for the requested date rather than a list, unlike
   * getFoodList, which returns FoodRecordBean items.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<FoodRecordResponse>> getFoodRecordByDate(@Body FoodRecordRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<FoodCalenderResponse>> getFoodCalendar(@Body FoodCalenderRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> uploadImage(@Body UploadImgRequest request);

  /**
   * Takes the shared PageRequest rather than a diet-specific request, the same type used by
   * getMedicalRecordListV5 and getSportRecordList, so all three page the same way on the client
   * side.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<List<DietRecordBean>>> getDietRecordList(@Body PageRequest request);

  /**
   * Height and weight use the same span-versus-page split as the other measurements, yielding
   * HwRecordDayListBean and HwRecordDayBean items respectively.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<List<HwRecordDayListBean>>> getBmiDur(@Body BmiDurRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<HwRecordDayBean>>> getBmiList(@Body BmiPageRequest bmiPageRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addAndEditHbalc(@Body HbalcRequest record);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<HbalcBean>>> getHbalcDur(@Body HbalcDurRequest hbalcDurRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<HBA1RecordBean>>> getHbalcList(@Body HbalcPageRequest hbalcPageRequest);

  /**
   * Uses the same DeleteRecordRequest as deleteRecord but posts it to the patient path instead of
   * the dhms path.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<String>> deleteHealthRecord(@Body DeleteRecordRequest deleteRecordRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<RenalFunctionRecordBean>>> getRenalFunctionList(@Body
  RenalFunctionPageRequest renalFunctionPageRequest);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<RenalFunctionBean>>> getRenalFunCur(@Body RenalFunctionDurRequest
      request);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> addOrEditRenalFun(@Body RenalFunctionRequest request);

  /**
   * Goes to s/v4 and returns FoodTypeResponse directly, with no BaseResponseV5 wrapper around it.
   */
  @POST("s/v4")
  Call<FoodTypeResponse> getFoodType(@Body FoodTypeRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<MedicalRecordBean>> getMedicalRecordDetail(@Body RecordRequest request);

  /**
   * Posts to the dhms path and returns a MedicalListBean from the fivepoint module, while
   * getMedicalRecordListV5 pages DailyMedicalRecordBean items from the patient path.
   */
  @POST("dhms/v5/")
  Call<BaseResponseV5<MedicalListBean>> getMedicalRecordList(@Body MedicalListRequest request);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<DailyMedicalRecordBean>>> getMedicalRecordListV5(@Body PageRequest
      request);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> doMedicineRecord(@Body DoMedicalRequest request);

  /**
   * Returns its own GetExerciseListResponseBean from s/v4 rather than a wrapped list, so the
   * caller reads the exercise list out of that bean.
   */
  @POST("s/v4")
  Call<GetExerciseListResponseBean> getSportList(@Body ExerciseListRequestBean exerciseRequestBean);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<DailySportRecordList>>> getSportRecordList(@Body
                                                                    PageRequest pageRequest);

  /**
   * The only method here that returns BaseListResponse; it reuses the customer module's
   * SearchListRequestBean for the query.
   */
  @POST("dhms/v5/")
  Call<BaseListResponse<SportsTypeBean>> doSportSearch(@Body SearchListRequestBean
      listRequestBean);

  @POST("patient/v5/")
  Call<BaseResponseV5<String>> doSportRecord(@Body DoSportRecordRequestBean
      doSportRecordRequestBean);

  /**
   * The only method posting to the bare s path, with no version segment.
   */
  @POST("s")
  Call<SugarValueListResponseBean> getSugarRecordList(@Body SugarValueListRequestBean
      sugarValueListRequestBean);

  @POST("s/v4")
  Call<SugarDetailResponseBean> getSugarRecordTable(@Body SugarDetailRequestBean sugarDetailRequestBean);

  /**
   * Posts to the dhms path with the same DeleteRecordRequest that deleteHealthRecord sends to the
   * patient path, so callers must pick the method that matches where the record lives.
   */
  @POST("dhms/v5/")
  Call<BaseResponseV5<String>> deleteRecord(@Body DeleteRecordRequest
      deleteRecordRequest);

  @POST("s/v4")
  Call<BaseResponseV5<String>> editSugarRecord(@Body DoSugarValueRequestBean
      doSugarValueRequestBean);

  /**
   * Records an examination and replies with a string payload, while getCheckExamList pages the
   * stored results as DailyCheckexamRecorBean items.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<String>> doCheckExamRecord(@Body DoCheckExamRequest
      doCheckExamRequest);

  /**
   * Returns a single FoodAnalysisBean for the FoodAnalysisRequest rather than a list of records.
   */
  @POST("patient/v5/")
  Call<BaseResponseV5<FoodAnalysisBean>> getFoodAnalysis(@Body FoodAnalysisRequest
      request);

  @POST("patient/v5/")
  Call<BaseResponseV5<List<DailyCheckexamRecorBean>>> getCheckExamList(@Body
      ExamRecordPageRequest request);

}
