/*
 * Binds each X_Quiz to a list row, setting the row's number and name text and storing the quiz's
 * tag on its play control, where a click handler reads which quiz to start.
 */
package com.quanotia.WhatKindOfAngelAreYou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class X_QuizListAdapter extends ArrayAdapter<X_Quiz> {
    private int mResource;

    public X_QuizListAdapter(Context context, int resource, ArrayList<X_Quiz> objects) {
        super(context, resource, objects);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout, so only a null view is inflated;
        // attaching is left to the list, hence false.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        X_Quiz quiz = getItem(position);
        ((TextView) convertView.findViewById(R.id.numberTxt)).setText(quiz.getNumber());
        ((TextView) convertView.findViewById(R.id.nameTxt)).setText(quiz.getName());

        // C_Quizzes.PlayC reads the quiz's tag from the clicked play control.
        convertView.findViewById(R.id.playBtn).setTag(quiz.getTag());
        return convertView;
    }
}
