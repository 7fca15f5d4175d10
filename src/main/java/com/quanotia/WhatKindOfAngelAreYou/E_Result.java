package com.quanotia.WhatKindOfAngelAreYou;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the quiz's result for the points scored. The "<quiz>_results" array runs from the
 * lowest points to the highest, so all lowest answers give the first entry and all highest
 * answers the last.
 */
public class E_Result extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_result);
        getSupportActionBar().hide();

        Bundle extras = getIntent().getExtras();
        int userPoints = extras.getInt("user_points");
        String quiz = extras.getString("quiz");

        // Looked up by name, like D_Play does.
        String[] results = getResources().getStringArray(getResources().getIdentifier(quiz + "_results", "array", getPackageName()));
        int howManyQuestions = getInteger(quiz + "_how_many_questions");
        int lowest = howManyQuestions * getInteger(quiz + "_low_point");
        int highest = howManyQuestions * getInteger(quiz + "_super_high_point");

        int index = Math.round((float) (userPoints - lowest) * (results.length - 1) / (highest - lowest));
        TextView resultTxt = findViewById(R.id.resultTxt);
        resultTxt.setText(results[index]);
    }

    private int getInteger(String name) {
        return getResources().getInteger(getResources().getIdentifier(name, "integer", getPackageName()));
    }
}
