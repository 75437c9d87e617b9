package com.evmevex.buin.activity;

import android.app.Activity;

/**
 * The game's main activity base. In a phone build it hosts the Unity player, which is the engine
 * and not part of this project.
 */
public class MyMainActivity extends Activity {
}
