package com.bumptech.glide.manager;

/**
 * Stand-in for a Glide manager interface that only SettingsProvider implements; none
 * of its methods can be told apart from SettingsProvider's other roles, and nothing calls them
 * through it.
 */
public interface l_2 {
}
