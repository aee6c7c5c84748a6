/*
 * Callback through which a list of Answer objects is handed over to be shown.
 */
package com.quanovan.smartyclinicapp.common

import com.quanovan.data.model.pojo.Answer

import java.util.ArrayList

interface QuestionClickListener {
    fun onShow(answers: ArrayList<Answer>)
}
