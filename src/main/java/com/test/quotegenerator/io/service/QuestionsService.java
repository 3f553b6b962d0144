/*
 * Retrofit endpoints for static question data: the full question set and two id lists, initial and
 * filter questions, both decoded as QuestionIdsResponse.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.QuestionIdsResponse;
import com.test.quotegenerator.io.model.texts.Questions;

import retrofit2.Call;
import retrofit2.http.GET;

public interface QuestionsService {

    String BASE_URL = "http://data.stickerhub.example/data/questions/";

    @GET("questions.json")
    Call<Questions> getQuestions();

    @GET("initialQuestionIds.json")
    Call<QuestionIdsResponse> getInitialQuestionsIds();

    @GET("filterquestions.json")
    Call<QuestionIdsResponse> getFilterQuestions();

}
