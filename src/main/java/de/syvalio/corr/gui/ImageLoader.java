/*
 * Loads images from resources relative to this class and scales them into ARGB images. Scaled
 * results are cached per source image and target size, so repeated requests return the same
 * object. The static block makes this class the base class's default resource anchor. Window icons
 * load once on first request.
 */
package de.syvalio.corr.gui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ImageLoader extends de.syvalio.post.gui.ImageLoader {

	private static final String resIconPath = "res/";
	private static final String[] resIcons = { "icon_16", "icon_24", "icon_32",
			"icon_64" };
	private static final List<Image> iconList = new ArrayList<>(
			resIcons.length);
	private static final Map<Image, Map<Dimension, Image>> imageCache = new HashMap<>();

	static {
		defaultClass = ImageLoader.class;
	}

	/**
	 * Returns null when the resource is missing or cannot be read.
	 */
	public static Image loadImage(String name) {
		URL imgURL = ImageLoader.class.getResource(name);
		if (imgURL != null) {
			try {
				return ImageIO.read(imgURL);
			} catch (IOException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Keeps the source aspect ratio, taking height as the guide when it is positive. A 400x200
	 * source asked for 300x300 gives 600x300; asked for 300x0 it gives 300x150. If neither size is
	 * positive, the source is returned unscaled.
	 */
	public static synchronized Image scaleImage(Image image, int width, int height) {
		if (image != null) {
			if (width > 0 || height > 0) {
				double srcRatio = (double) image.getWidth(null)
						/ image.getHeight(null);
				double dstRatio = (double) width / height;
				if (Double.compare(srcRatio, dstRatio) != 0) {
					width = height > 0 ? (int) (srcRatio * height) : width;
					height = (int) (width / srcRatio);
				}

				Map<Dimension, Image> imageMap = imageCache.get(image);
				if (imageMap == null) {
					imageMap = new LinkedHashMap<Dimension, Image>();
					imageCache.put(image, imageMap);
				}
				Dimension dimension = new Dimension(width, height);
				Image bdest = imageMap.get(dimension);
				if (bdest == null) {
					bdest = image.getScaledInstance(width, height,
							Image.SCALE_AREA_AVERAGING);
					// Redrawing into a BufferedImage gives the cache a fully drawn image.
					BufferedImage buffScaled = new BufferedImage(
							bdest.getWidth(null), bdest.getHeight(null),
							BufferedImage.TYPE_INT_ARGB);
					Graphics2D g = buffScaled.createGraphics();
					g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
							RenderingHints.VALUE_INTERPOLATION_BICUBIC);
					g.drawImage(bdest, 0, 0, width, height, null);
					g.dispose();
					bdest = buffScaled;
					imageMap.put(dimension, bdest);
				}
				return bdest;
			}
			return image;
		}
		return null;
	}

	/**
	 * Clearing the values view removes every cache entry.
	 */
	public static void gc() {
		imageCache.values().clear();
	}

	/**
	 * Fills the shared list only while it is empty, so later calls return the same list.
	 */
	public static synchronized List<Image> getIcons() {
		if (iconList.isEmpty()) {
			iconList.addAll(getIcons(resIconPath, resIcons));
		}
		return iconList;
	}

}
