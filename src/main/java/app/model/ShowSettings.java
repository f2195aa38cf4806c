/*
 * Immutable holder for a show's text fields, image and item count, all fixed when it is
 * constructed.
 */
package app.model;

import imaging.DefaultImageProvider;
import imaging.ImageProvider;

public final class ShowSettings {
	public final String title;
	public final String subtitle;

	public final String description;
	public final ImageProvider image;
	public final String url;
	public final String category;

	public final String author;
	public final String language;
	public final int count;
	
	/**
	 * Parameter order differs from field order: url and category come before image, and
	 * description comes near the end. Callers must follow this signature. The image is taken as a
	 * DefaultImageProvider but stored as an ImageProvider.
	 */
	public ShowSettings(String title, String subtitle, String url, String category, DefaultImageProvider image, String language, String description, String author, int count) {
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.url = url;
		this.image = image;
		this.category = category;
		this.author = author;
		this.language = language;
		this.count = count;
	}
}
