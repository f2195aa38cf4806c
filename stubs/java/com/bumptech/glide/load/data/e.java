package com.bumptech.glide.load.data;

/**
 * Stand-in for Glide's DataFetcher: the source of one model's data. The code only creates them
 * (a_2, j_2); the stand-in Glide fetches URLs itself.
 */
public interface e {
}
