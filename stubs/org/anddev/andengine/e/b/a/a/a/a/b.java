// Stand-in for the engine: the texture-pack loader (an XML index of regions in one texture).
package org.anddev.andengine.e.b.a.a.a.a;

import android.content.Context;

import com.evlara.pestilence.GameUtils;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class b {
	private final String base;

	public b(Context context, String basePath) {
		base = basePath;
	}

	/**
	 * Reads &lt;texture file width height&gt; holding &lt;region id x y width height/&gt; elements;
	 * a read or parse failure throws the pack exception.
	 */
	public a_2 a(Context context, String file) {
		HashMap<Integer, org.anddev.andengine.opengl.c.e.b> regions = new HashMap<>();
		org.anddev.andengine.opengl.c.a_2[] texture = { null };
		try (InputStream in = context.getAssets().open(base + file)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String local, String qName, Attributes at) throws SAXException {
					// Only the texture's file, width and height and each region's id, position and
					// size are read; filter, wrap and other settings in the pack are ignored here,
					// unlike the engine's loader, which applies them to the texture.
					if (local.equals("texture")) {
						texture[0] = new org.anddev.andengine.opengl.c.a_2(GameUtils.requireAttribute(at, "file"),
								GameUtils.getIntAttribute(at, "width"), GameUtils.getIntAttribute(at, "height"));
					} else if (local.equals("region")) {
						if (texture[0] == null)
							throw new SAXException("region outside texture");
						regions.put(GameUtils.getIntAttribute(at, "id"), new org.anddev.andengine.opengl.c.e.b(
								texture[0], GameUtils.getIntAttribute(at, "x"), GameUtils.getIntAttribute(at, "y"),
								GameUtils.getIntAttribute(at, "width"), GameUtils.getIntAttribute(at, "height")));
					}
				}
			});
		} catch (Exception e) {
			throw new org.anddev.andengine.e.b.a.a.a.a.a.a("Could not read texture pack " + base + file, e);
		}
		if (texture[0] == null)
			throw new org.anddev.andengine.e.b.a.a.a.a.a.a("No texture in " + base + file, null);
		return new a_2(texture[0], new h(regions));
	}
}
