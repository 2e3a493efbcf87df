/*
 * Renders text with bitmap fonts. Each font is an image decoded from a slice of one packed
 * resource, plus a caller-supplied width for each character. A glyph is drawn by clipping to its
 * cell and drawing the whole image shifted so the glyph lands there. Fonts are loaded between
 * openTextStream and closeTextStream, in increasing resource order, because addFont only reads
 * forward. Text uses '|' as a line break: wrapText inserts breaks at spaces, and drawFont wraps,
 * measures, aligns by the anchor flags and draws glyph by glyph, resetting the shared drawWidth to
 * the constructor width at the end.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FontEngine
{
	/**
	 * Built once in the static block; its length sizes each font's default width row in the
	 * constructor.
	 */
	private static final StringBuffer charSetBuilder = new StringBuffer();
	
	/**
	 * A character's position here is its index into each widths array and fixes its row and column
	 * in the font image, so widths and images must follow this order. Space is absent, and callers
	 * measure it as '_'.
	 */
	private static final String charSet;
	
	private int maxFonts = 0;
	
	/**
	 * Width used for wrapping and measuring; drawFont changes it while laying out, and resetWidth
	 * returns it to baseDrawWidth.
	 */
	private int drawWidth;
	
	/**
	 * Width given to the constructor; drawFont treats any other drawWidth as one set by
	 * setDrawWidth.
	 */
	private int baseDrawWidth;
	
	private int[] fontHeights;
	
	/**
	 * Per font slot, the width of each glyph by charSet index; a negative width makes drawFont
	 * skip that glyph.
	 */
	private int[][] charWidths;
	
	/**
	 * Extra pixels after each glyph, added in every measurement and when advancing while drawing.
	 */
	private int charSpacing = 0;
	
	private StringBuffer wrapBuffer = new StringBuffer();
	
	private Image[] fontImages;
	
	private Graphics graphics;
	
	/**
	 * Anchor bits are combined with |. NOWRAP keeps the text's own breaks only. Of the horizontal
	 * bits, drawFont checks CENTER, then SUPERCENTER, then RIGHT, else it aligns left; of the
	 * vertical bits, VCENTER, then BOTTOM, else y is the top.
	 */
	public static final int NOWRAP = 1;
	
	public static final int LEFT = 2;
	
	public static final int RIGHT = 4;
	
	public static final int CENTER = 8;
	
	public static final int TOP = 16;
	
	public static final int VCENTER = 32;
	
	public static final int BOTTOM = 64;
	
	public static final int SUPERCENTER = 128;
	
	private DataInputStream dataStream = null;
	
	private InputStream inputStream = null;
	
	/**
	 * Read buffer shared by all addFont calls; it only grows, so it may be longer than the current
	 * font's bytes.
	 */
	public byte[] fontData;
	
	/**
	 * resIndex of the last font read, telling addFont where the stream stands; it is -1 before any
	 * load and after closeTextStream.
	 */
	private int loadedFont = -1;
	
	static 
	{
		charSetBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789'\"(){}[].,:;?!~^+-*%/\\>=<_#&@");
		charSetBuilder.append('Á');
		charSetBuilder.append('À');
		charSetBuilder.append('Ä');
		charSetBuilder.append('Â');
		charSetBuilder.append('Æ');
		charSetBuilder.append('Ç');
		charSetBuilder.append('É');
		charSetBuilder.append('È');
		charSetBuilder.append('Ë');
		charSetBuilder.append('Ê');
		charSetBuilder.append('Í');
		charSetBuilder.append('Ì');
		charSetBuilder.append('Ï');
		charSetBuilder.append('Î');
		charSetBuilder.append('Ó');
		charSetBuilder.append('Ò');
		charSetBuilder.append('Ö');
		charSetBuilder.append('Ô');
		charSetBuilder.append('Ú');
		charSetBuilder.append('Ù');
		charSetBuilder.append('Ü');
		charSetBuilder.append('Û');
		charSetBuilder.append('á');
		charSetBuilder.append('à');
		charSetBuilder.append('ä');
		charSetBuilder.append('â');
		charSetBuilder.append('æ');
		charSetBuilder.append('ç');
		charSetBuilder.append('é');
		charSetBuilder.append('è');
		charSetBuilder.append('ë');
		charSetBuilder.append('ê');
		charSetBuilder.append('í');
		charSetBuilder.append('ì');
		charSetBuilder.append('ï');
		charSetBuilder.append('î');
		charSetBuilder.append('ó');
		charSetBuilder.append('ò');
		charSetBuilder.append('ö');
		charSetBuilder.append('ô');
		charSetBuilder.append('ú');
		charSetBuilder.append('ù');
		charSetBuilder.append('ü');
		charSetBuilder.append('û');
		charSetBuilder.append('¿');
		charSetBuilder.append('ß');
		charSetBuilder.append('¡');
		charSetBuilder.append('Ñ');
		charSetBuilder.append('©');
		charSetBuilder.append('ð');
		charSet = charSetBuilder.toString();
	}
	
	/**
	 * The width is the base wrap width, and fontCount is the number of font slots; each width row
	 * is first sized to charSet.
	 */
	public FontEngine(int width, int fontCount)
	{
		this.drawWidth = width;
		this.baseDrawWidth = width;
		this.maxFonts = fontCount;
		this.fontImages = new Image[fontCount];
		this.fontHeights = new int[fontCount];
		this.charWidths = new int[fontCount][charSetBuilder.length()];
	}
	
	public void openTextStream() {
		this.inputStream = this.getClass().getResourceAsStream("/RES_FONT.bin");
		this.dataStream = new DataInputStream(this.inputStream);
	}
	
	public void closeTextStream() {
		try {
			this.dataStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		this.loadedFont = -1;
	}
	
	/**
	 * Font resIndex occupies the bytes from RES_FONT[resIndex] up to RES_FONT[resIndex + 1]; for
	 * example, offsets 0, 500, 1200 give font 1 a 700-byte slice. A slot not below the
	 * constructor's count returns false. The widths array is stored as given, not copied.
	 */
	public boolean addFont(int slot, int resIndex, int[] widths, int height) {
		boolean added;
		if (slot >= this.maxFonts) {
			added = false;
		} else {
			this.fontImages[slot] = null;
			int size = Constants.RES_FONT[resIndex + 1] - Constants.RES_FONT[resIndex];
			if (this.fontData == null || this.fontData.length < size) {
				this.fontData = new byte[size];
			}

			try {
				// the stream is read forward only, so skip from the end of the previously loaded font
				if (this.loadedFont != -1) {
					this.dataStream.skipBytes(Constants.RES_FONT[resIndex] - Constants.RES_FONT[this.loadedFont + 1]);
				} else {
					this.dataStream.skipBytes(Constants.RES_FONT[resIndex]);
				}

				this.dataStream.readFully(this.fontData, 0, size);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Recorded so the next addFont skips only from the end of this slice.
			this.loadedFont = resIndex;
			this.fontImages[slot] = Image.createImage(this.fontData, 0, size);
			this.charWidths[slot] = widths;
			this.fontHeights[slot] = height;
			added = true;
		}

		return added;
	}
	
	/**
	 * Returns false for a slot with no image. Otherwise it drops the slot's image and widths,
	 * requests garbage collection, and blocks the calling thread for 100 ms.
	 */
	public boolean removeFont(int slot)
	{
		boolean removed;
		if (this.fontImages[slot] == null)
			{
				removed = false;
			}
		else
			{
				this.fontImages[slot] = null;
				this.charWidths[slot] = null;
				this.fontHeights[slot] = 0;
				System.gc();
				
				try 
					{
						Thread.sleep(100L);
					} 
				catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				
				removed = true;
			}
		
		return removed;
	}
	
	public int getFontHeight(int font)
	{
		return this.fontHeights[font];
	}
	
	/**
	 * Returns text with '|' breaks placed at spaces so that lines fit width, keeping any '|'
	 * already present; spaces are measured as '_'. Example with every glyph 5 wide, spacing 0 and
	 * width 20: "ab cd ef" builds the buffer "ab cd " with lineWidth 30, and the last word does
	 * not fit, so the result is "ab cd|ef".
	 */
	public String wrapText(int font, String text, int width)
	{
		int lineWidth = 0;
		int charWidth = 0;
		int wordWidth = 0;
		String word = "";
		this.wrapBuffer.setLength(0);
		int spaceIndex = this.getCharIndex('_');
		int length = text.length();
		int spaceWidth = this.charWidths[font][spaceIndex] + this.charSpacing;
		
		char c;
		int index;
		for(index = 0; index < length; ++index)
			{
				c = text.charAt(index);
				int charIndex;
				if(c != '|')
					{
						if (c == ' ')
							{
								charIndex = spaceIndex;
							}
						else
							{
								charIndex = this.getCharIndex(c);
							}
	
						charWidth = this.charWidths[font][charIndex];
					}
				
				if(c == '|')
					{
						// the next line starts empty: the word before the break stays above, and the break has no width
						lineWidth = 0;
						wordWidth = 0;
						charWidth = -this.charSpacing;
					}
				else
					{
						// A break is decided at the space after a word: if the line so far plus
						// that word, less one space width, exceeds width, the break goes before
						// the word. It replaces the space already in the buffer, and there is
						// never a break before the first word.
						if (lineWidth + wordWidth - spaceWidth > width && c == ' ' && this.wrapBuffer.length() != 0)
							{
								lineWidth = 0;
								if(this.wrapBuffer.charAt(this.wrapBuffer.length() - 1) == ' ')
									{
										this.wrapBuffer.setCharAt(this.wrapBuffer.length() - 1, '|');
									}
								else
									{
										this.wrapBuffer.append('|');
									}
							}
					}

				// Only a space moves a finished word into the buffer, and the space's width ends
				// the word on lineWidth.
				if (c == ' ')
					{
						lineWidth += wordWidth + charWidth + this.charSpacing;
						wordWidth = 0;
						this.wrapBuffer.append(word + ' ');
						word = "";
					}
				else
					{
						wordWidth += charWidth + this.charSpacing;
						word = word + c;
					}
			}

		// The loop leaves index equal to length, so this test rests on whether the last word fits
		// on the current line.
		if (index >= length - 2 && lineWidth + wordWidth <= width)
			{
				this.wrapBuffer.append(word);
			}
		else
			{
				int bufferLength = this.wrapBuffer.length();
				if (bufferLength != 0)
					{
						// A nonempty buffer always ends with the space appended after its last
						// word, and removing it lets the break take its place.
						this.wrapBuffer.deleteCharAt(bufferLength - 1);
					}

				// A last word holding its own '|' already starts a new line, so no extra break is
				// added.
				if (word.indexOf("|") == -1)
					{
						this.wrapBuffer.append("|" + word);
					}
				else
					{
						this.wrapBuffer.append(word);
					}
			}
		
		return this.wrapBuffer.toString();
	}
	public void setGraphics(Graphics graphics)
	{
		this.graphics = graphics;
	}
	
	/**
	 * Draws on the Graphics given to setGraphics, which must be called first.
	 */
	public void drawFont(int font, String text, int x, int y, int anchor)
	{
		this.drawFont(this.graphics, font, text, x, y, anchor);
	}
	
	/**
	 * Shifts x left by the full unwrapped width of the text before drawing with the given anchor.
	 */
	public void drawFontR(int font, String text, int x, int y, int anchor)
	{
		this.drawFont(this.graphics, font, text, x - this.getTextWidth(font, text), y, anchor);
	}
	/**
	 * Horizontal alignment also picks the wrap width: left alignment wraps at the base width minus
	 * x, and right alignment wraps at x. After setDrawWidth, every alignment wraps at the widest
	 * line that fits that width. The clip is changed for each glyph and restored at the end.
	 */
	public void drawFont(Graphics graphics, int font, String text, int x, int y, int anchor)
	{
		int drawX = x;
		int drawY = y;
		int clipX = graphics.getClipX();
		int clipY = graphics.getClipY();
		int clipWidth = graphics.getClipWidth();
		int clipHeight = graphics.getClipHeight();
		// Measured before wrapping, with drawWidth as it is on entry; CENTER uses it for every
		// line.
		int maxLineWidth = this.getMaxLineWidth(font, text, 0);
		if((anchor & CENTER) != 0)
			{
				// A drawWidth differing from the base comes from setDrawWidth, and here it is
				// narrowed to the widest line that fits it.
				if(this.drawWidth != this.baseDrawWidth)
					{
						this.drawWidth = maxLineWidth;
					}
				
				if((anchor & NOWRAP) == 0)
					{
						text = this.wrapText(font, text, this.drawWidth);
					}
				
				drawX -= maxLineWidth >> 1;
			}
		else if((anchor & SUPERCENTER) != 0)
			{
				if(this.drawWidth != this.baseDrawWidth)
					{
						this.drawWidth = maxLineWidth;
					}
				
				if((anchor & NOWRAP) == 0)
					{
						text = this.wrapText(font, text, this.drawWidth);
					}
				
				// SUPERCENTER centres each line by its own width, starting with the first line.
				drawX -= this.getLineWidth(font, text, 0) >> 1;
			}
		else if((anchor & RIGHT) != 0)
			{
				if(this.drawWidth != this.baseDrawWidth)
					{
						this.drawWidth = maxLineWidth;
					}
				else
					{
						// Right-aligned text can use only the room to the left of x.
						this.drawWidth = x;
					}
				
				if((anchor & NOWRAP) == 0)
					{
						text = this.wrapText(font, text, this.drawWidth);
					}
				
				drawX -= this.getLineWidth(font, text, 0);
			}
		else
			{
				if(this.drawWidth != this.baseDrawWidth)
					{
						this.drawWidth = maxLineWidth;
					}
				else
					{
						// Left-aligned text can use the room from x to the base width.
						this.drawWidth -= x;
					}
				
				if((anchor & NOWRAP) == 0)
					{
						text = this.wrapText(font, text, this.drawWidth);
					}
			}
		
		if((anchor & VCENTER) != 0)
			{
				drawY -= this.getTextHeight(font, text) / 2;
			}
		else if((anchor & BOTTOM) != 0)
			{
				drawY -= this.getTextHeight(font, text);
			}
		
		int length = text.length();
		
		char c;
		for(int index = 0; index < length; ++index)
			{
				c = text.charAt(index);
				if(c == '|')
					{
						// CENTER starts every line at the same left edge, half the widest line to
						// the left of x, so the block is centred while its lines stay
						// left-aligned.
						if((anchor & CENTER) != 0)
							{
								drawX = x - (maxLineWidth >> 1);
								drawY += this.fontHeights[font];
							}
						else if((anchor & SUPERCENTER) != 0)
							{
								drawX = x - (this.getLineWidth(font, text, index + 1) >> 1);
								drawY += this.fontHeights[font];
							}
						else if((anchor & RIGHT) != 0)
							{
								drawX = x - this.getLineWidth(font, text, index + 1);
								drawY += this.fontHeights[font];
							}
						else
							{
								drawX = x;
								drawY += this.fontHeights[font];
							}
					}
				else
					{
						boolean isSpace;
						int charIndex;
						// spaces take the width of '_' but are not drawn
						if(c == ' ')
							{
								isSpace = true;
								charIndex = this.getCharIndex('_');
							}
						else
							{
								charIndex = this.getCharIndex(c);
								isSpace = false;
							}
						
						int charWidth = this.charWidths[font][charIndex];
						if(charWidth < 0)
							{
								continue;
							}
						
						int offsetX = this.getXOffset(font, charIndex);
						int offsetY = this.getYOffset(font, charIndex);
						// The clip limits drawing to this glyph's cell, so only that part of the
						// font image shows.
						graphics.setClip(drawX, drawY, charWidth, this.fontHeights[font]);
						if(!isSpace)
							{
								// The whole image is drawn shifted by the glyph's column and row
								// offsets, which puts the glyph at drawX, drawY.
								graphics.drawImage(this.fontImages[font], drawX - offsetX, drawY - offsetY, Graphics.TOP | Graphics.LEFT);
							}
						
						drawX += charWidth + this.charSpacing;
					}
			}

		// Drops any width from setDrawWidth as well as the one set above.
		this.resetWidth();
		graphics.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	
	/**
	 * Counts lines as the number of '|' plus one. For "a|b", the loop finds the break at 1,
	 * resumes at 2, finds none and ends with 2 lines, giving twice the font height. An empty
	 * string counts as one line.
	 */
	public int getTextHeight(int font, String text)
	{
		int lines = 0;
		
		for(int position = 0; position != -1; ++lines)
			{
				if ((position = text.indexOf('|', position)) != -1)
					{
						++position;
					}
			}

		return lines * this.fontHeights[font];
	}
	/**
	 * Sums every character's width plus charSpacing, measuring spaces as '_', without wrapping.
	 */
	public int getTextWidth(int font, String text)
	{
		int length = text.length();
		int totalWidth = 0;

		for(int index = 0; index < length; ++index)
			{
				char c = text.charAt(index);
				if (c == ' ')
					{
						c = '_';
					}

				int charIndex = this.getCharIndex(c);
				totalWidth += this.charWidths[font][charIndex] + this.charSpacing;
			}

		return totalWidth;
	}
	
	/**
	 * Measures the line that begins at start, stopping at the next '|' or once the running width
	 * exceeds drawWidth. The result can pass drawWidth by the last character read.
	 */
	public int getLineWidth(int font, String text, int start)
	{
		int lineWidth = 0;
		int length = text.length();
		int wordWidth = 0;
		int spaceWidth = this.charWidths[font][this.getCharIndex('_')] + this.charSpacing;
		
		while(start < length)
			{
				char c = text.charAt(start);
				if(c != '|' && lineWidth + wordWidth <= this.drawWidth)
					{
						char glyph;
						if(c == ' ')
							{
								glyph = '_';
							}
						else
							{
								glyph = c;
							}
						
						int charIndex = this.getCharIndex(glyph);
						int charWidth = this.charWidths[font][charIndex];
						if(c == ' ')
							{
								lineWidth += wordWidth;
								// A space adds the finished word to lineWidth and starts the next
								// word; spaceWidth already holds charSpacing, so the spacing
								// counts twice here.
								wordWidth = spaceWidth + this.charSpacing;
							}
						else
							{
								wordWidth += charWidth + this.charSpacing;
							}
						++start;
					}
				else
					{
						break;
					}
			}
		
		return lineWidth + wordWidth;
	}

	/**
	 * Finds the widest line the text would have if wrapped at drawWidth, honouring '|' breaks.
	 * Each character's width is added on the following pass. Example with glyphs 10 wide, spacing
	 * 0 and drawWidth 100: "ab|c" records 20 at the break, the last line is 10, and 20 is
	 * returned.
	 */
	public int getMaxLineWidth(int font, String text, int start)
	{
		char c;
		int lineWidth = 0;
		int charWidth = 0;
		int length = text.length();
		int wordWidth = 0;
		int maxWidth = 0;
		int spaceWidth = this.charWidths[font][this.getCharIndex('_')] + this.charSpacing;
		// Starting one before start, with firstIndex equal to it, makes the first pass read a
		// character without adding any width.
		--start;
		int firstIndex = start;
		c = 0;

		while(start < length)
			{
				// the width of the previous character is added once it has been read
				if(firstIndex != start)
					{
						if(c == ' ')
							{
								lineWidth += wordWidth;
								wordWidth = spaceWidth + this.charSpacing;
							}
						else
							{
								wordWidth += charWidth + this.charSpacing;
							}
					}
				
				++start;
				if(start == length)
					{
						// a last word that overflows the line goes onto a line of its own, as any other does
						if(lineWidth + wordWidth > this.drawWidth)
							{
								maxWidth = Math.max(maxWidth, lineWidth);
								lineWidth = 0;
							}
						
						if(lineWidth + wordWidth > maxWidth)
							{
								maxWidth = lineWidth + wordWidth;
							}
						continue;
				}

				c = text.charAt(start);
				// On overflow only lineWidth is cleared, so the word being read carries over to
				// begin the next line, as wrapping would move it.
				if(c == '|' || lineWidth + wordWidth > this.drawWidth)
					{
						// a line break ends the line with its last word, and the next line has no previous character
						if(c == '|')
							{
								lineWidth += wordWidth;
								wordWidth = 0;
								firstIndex = start;
							}
						
						if(lineWidth > maxWidth)
							{
								maxWidth = lineWidth;
							}
						
						lineWidth = 0;
						continue;
					}

				char glyph;
				if(c == ' ')
					{
						glyph = '_';
					}
				else
					{
						glyph = c;
					}

				int charIndex = this.getCharIndex(glyph);
				charWidth = this.charWidths[font][charIndex];
			}

		// A last line that still fits can be the widest.
		if(lineWidth + wordWidth <= this.drawWidth && lineWidth + wordWidth > maxWidth)
			{
				maxWidth = lineWidth + wordWidth;
			}

		return maxWidth;
	}
	
	public int getLineWidth(int font, String text)
	{
		return this.getLineWidth(font, text, 0);
	}
	
	/**
	 * Position in charSet, or -1 for a character it does not hold.
	 */
	public int getCharIndex(char c)
	{
		return charSet.indexOf(c);
	}

	// horizontal position of a glyph within its row of the font image
	private int getXOffset(int font, int charIndex)
	{
		int offset = 0;
		
		// Sums the widths of the glyphs before this one in the same row; for example, index 16
		// lies in the row starting at 15, so its offset is the width of glyph 15.
		for(int index = getBlockStart(getBlockIndex(charIndex)); index < charIndex; ++index)
			{
				offset += this.charWidths[font][index];
			}
		
		return offset;
	}
	
	/**
	 * Rows are one font height tall, so row n starts at n times the height.
	 */
	private int getYOffset(int font, int charIndex)
	{
		return this.fontHeights[font] * getBlockIndex(charIndex);
	}
	
	// row of the font image that holds the given character index
	private static int getBlockIndex(int charIndex)
	{
		// Indices 0 to 14 are row 0 and 15 to 30 are row 1, and so on up to 115 to 139 in row 6;
		// these bounds must match getBlockStart.
		int block = 0;
		if(charIndex <= 14)
			{
				block = 0;
			}
		if(charIndex > 14 && charIndex <= 30)
			{
				block = 1;
			}
		if(charIndex > 30 && charIndex <= 53)
			{
				block = 2;
			}
		if(charIndex > 53 && charIndex <= 80)
			{
				block = 3;
			}
		if(charIndex > 80 && charIndex <= 97)
			{
				block = 4;
			}
		if(charIndex > 97 && charIndex <= 114)
			{
				block = 5;
			}
		if(charIndex > 114 && charIndex <= 139)
			{
				block = 6;
			}
		
		return block;
	}
	
	// first character index of a row of the font image
	private static int getBlockStart(int block)
	{
		// First index of each row, equal to the lower bounds in getBlockIndex; any other row
		// number gives 0.
		int start = 0;
		switch(block)
			{
		case 0:
			start = 0;
			break;
		case 1:
			start = 15;
			break;
		case 2:
			start = 31;
			break;
		case 3:
			start = 54;
			break;
		case 4:
			start = 81;
			break;
		case 5:
			start = 98;
			break;
		case 6:
			start = 115;
			}
		
		return start;
	}
	
	/**
	 * Extra pixels after every glyph, used by all measuring and drawing until resetSpacing sets it
	 * back to 0.
	 */
	public void setSpacing(int spacing)
	{
		this.charSpacing = spacing;
	}
	
	public int getSpacing()
	{
		return this.charSpacing;
	}
	
	public void resetSpacing()
	{
		this.charSpacing = 0;
	}
	
	/**
	 * A width other than the constructor's makes the next drawFont wrap at the widest line that
	 * fits it, and that drawFont then resets it.
	 */
	public void setDrawWidth(int width)
	{
		this.drawWidth = width;
	}
	public void resetWidth()
	{
		this.drawWidth = this.baseDrawWidth;
	}
}
