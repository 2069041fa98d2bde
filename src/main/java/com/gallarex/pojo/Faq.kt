/*
 * Plain holder for one question and its answer, used for the fixed FAQ list in Temp.
 */
package com.gallarex.pojo

class Faq(var question: String, var answer: String)
