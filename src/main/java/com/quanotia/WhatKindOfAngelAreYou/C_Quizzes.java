/*
 * Builds the quiz picker list from three parallel arrays and opens D_Play for the tapped entry.
 * Each index pairs a number label, a title and a tag into one X_Quiz. X_QuizListAdapter renders
 * these with the x_adapter_quizz row layout.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class C_Quizzes extends AppCompatActivity {
    /**
     * The number labels, titles and tags must stay the same length and in step. The loop runs over
     * the titles and reads the same index from the other two arrays. A shorter array throws, and a
     * misaligned one pairs a title with the wrong quiz.
     */
    private String[] mNumberQuiz = new String[]{"Quiz 1", "Quiz 2", "Quiz 3", "Quiz 4", "Quiz 5", "Quiz 6", "Quiz 7", "Quiz 8", "Quiz 9", "Quiz 10", "Quiz 11", "Quiz 12", "Quiz 13", "Quiz 14", "Quiz 15", "Quiz 16", "Quiz 17", "Quiz 18", "Quiz 19", "Quiz 20", "Quiz 21", "Quiz 22", "Quiz 23"};

    private String[] mNameQuiz = new String[]{"What kind of angel are you?",
            "Are you an Angel or a Devil?",
            "What is your spirit animal?",
            "What is your soul element?",
            "What is your superpower?",
            "Are you an Angel or Demon?",
            "Who is my Guardian Angel?",
            "What type of guy is right for you?",
            "Who will you marry?",
            "What are your weaknesses?",
            "What are your strengths?",
            "Will you be rich or poor?",
            "What are your hobbies?",
            "Which animal are you?",
            "What dog breed are you?",
            "What is my zodiac sign?",
            "What career is right for me?",
            "What type of girl are you?",
            "What is your name anime?",
            "What Aesthetic Am I?",
            "Does he like you?",
            "How beautiful are you?",
            "Men type quiz - What type of guy are you?"};

    /**
     * Each tag is the prefix D_Play adds suffixes to when it loads that quiz's resources. A new
     * quiz therefore needs both an entry here and a full set of matching resources.
     */
    private String[] mTagQuiz = new String[]{"A1_Quiz", "A2_Quiz", "A3_Quiz", "A4_Quiz", "A5_Quiz", "A6_Quiz", "A7_Quiz", "A8_Quiz", "A9_Quiz", "A10_Quiz", "A11_Quiz", "A12_Quiz", "A13_Quiz", "A14_Quiz", "A15_Quiz", "A16_Quiz", "A17_Quiz", "A18_Quiz", "A19_Quiz", "A20_Quiz", "A21_Quiz", "A22_Quiz", "A23_Quiz"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_quizzes);
        getSupportActionBar().hide();


        ListView quizzesList =findViewById(R.id.listC);
        ArrayList<X_Quiz> quizzesListArrayList = new ArrayList<>();
        for (int i=0; i<mNameQuiz.length; i++)
        {
            // Example: i = 0 gives the row "Quiz 1", "What kind of angel are you?", "A1_Quiz".
            quizzesListArrayList.add(new X_Quiz( mNumberQuiz[i], mNameQuiz[i], mTagQuiz[i]));

        }
        X_QuizListAdapter quizListAdapter = new X_QuizListAdapter(this,R.layout.x_adapter_quizz, quizzesListArrayList);
        quizzesList.setAdapter(quizListAdapter);



    }

    /**
     * Sends the tapped view's tag as the "quiz" extra. D_Play builds every resource name from that
     * value, so the view must carry one of the tags above.
     */
    public void PlayC(View view) {
        Intent intent = new Intent(this, D_Play.class);
        intent.putExtra("quiz", view.getTag().toString());
        startActivity(intent);

    }

    /**
     * Shows only a short notice and opens nothing.
     */
    public void WeAreWorkingOnUpdate(View view) {

        Toast.makeText(this, "We are working on update to add more quizzes.", Toast.LENGTH_SHORT).show();

    }
}
