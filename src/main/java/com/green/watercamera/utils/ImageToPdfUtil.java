/*
 * Renders Android bitmaps into PDF documents with the platform PdfDocument API, one page per
 * bitmap. It also offers two week-number helpers and a downscaler that keeps the aspect ratio.
 * Every PDF method follows the same order: create the document, then for each page call startPage,
 * draw on its canvas and finishPage, and only after the last page call writeTo and close. Pages
 * take their size from their bitmap, so pages in one document can differ in size. The captioned
 * variant adds a white header band with centred text above the image, and the stream overload
 * writes to a caller-supplied stream.
 */
package com.green.watercamera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;

/**
 * PDF相关工具类
 * 支持：单页图片转PDF、多页图片转PDF、Bitmap缩放
 */
public class ImageToPdfUtil {

    /**
     * 方法1：将Bitmap转换为PDF
     * @param bitmap 待转换的图片Bitmap
     * @param outputFile 输出的PDF文件
     * @throws IOException 文件写入异常
     */
    public static void bitmapToPdf(Bitmap bitmap, File outputFile) throws IOException {
        // 1. 创建PDF文档对象
        PdfDocument pdfDocument = new PdfDocument();

        // 2. 设置PDF页面信息（使用传入图片的实际尺寸）
        int pageWidth = bitmap.getWidth();  // 页面宽度
        int pageHeight = bitmap.getHeight(); // 页面高度
        // The page is exactly the bitmap's pixel size and is numbered 1, so drawing at the origin
        // with no paint or scaling fills it edge to edge.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();

        // 3. 开始页面编辑
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        // 4. 将图片绘制到页面画布上
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);

        // 5. 结束页面编辑
        pdfDocument.finishPage(page);

        // 6. 将PDF文档写入文件
        FileOutputStream fos = new FileOutputStream(outputFile);
        // Writing is only allowed after every started page has been finished; the output file is
        // created or truncated when the stream is opened.
        pdfDocument.writeTo(fos);

        // 7. 关闭资源
        fos.close();
        pdfDocument.close();
    }

    /**
     * 方法2：将多张Bitmap合并为一个多页PDF
     * @param bitmaps 待转换的多张Bitmap列表
     * @param outputFile 输出的PDF文件
     * @throws IOException 文件写入异常
     */
    public static void bitmapsToMultiPagePdf(List<Bitmap> bitmaps, File outputFile) throws IOException {
        // 1. 创建PDF文档对象
        PdfDocument pdfDocument = new PdfDocument();

        // 2. 遍历每张Bitmap，为每张图片创建一个PDF页面
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);

            // 获取图片的实际尺寸，作为PDF页面的尺寸
            int pageWidth = bitmap.getWidth();
            int pageHeight = bitmap.getHeight();
            // Page numbers run 1, 2, 3 in list order, and each page can have its own size because
            // it follows its own bitmap.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i + 1).create();

            // 3. 开始页面编辑
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);

            // 4. 将当前图片绘制到页面画布上
            page.getCanvas().drawBitmap(bitmap, 0, 0, null);

            // 5. 结束当前页面编辑
            pdfDocument.finishPage(page);
        }

        // 6. 将PDF文档写入文件
        FileOutputStream fos = new FileOutputStream(outputFile);
        pdfDocument.writeTo(fos);

        // 7. 关闭资源
        fos.close();
        pdfDocument.close();
    }

    /**
     * 方法3：将多张Bitmap合并为多页PDF，并在每页顶部绘制周次文本
     * @param bitmaps 待转换的多张Bitmap列表
     * @param outputFile 输出的PDF文件
     * @param weekText 周次文本
     * @throws IOException 文件写入异常
     */
    public static void bitmapsToMultiPagePdf(List<Bitmap> bitmaps, File outputFile, String weekText) throws IOException {
        PdfDocument pdfDocument = new PdfDocument();
        // The stream is opened before any page is drawn, so the output file exists, possibly
        // empty, even when a later bitmap check throws; the finally block closes both stream and
        // document on every path.
        FileOutputStream fos = new FileOutputStream(outputFile);

        // ========== 画笔配置 ==========
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        // The text is drawn 60 units tall in bold inside a header band that is 100 units high.
        textPaint.setTextSize(60f);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        try {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);

                // A null or recycled bitmap aborts the whole document with an IOException naming
                // its 1-based position, and pages already finished are not written.
                if (bitmap == null || bitmap.isRecycled()) {
                    throw new IOException("第" + (i + 1) + "张Bitmap已回收");
                }

                // ========== PDF页面配置 ==========
                int textAreaHeight = 100;
                int spacing = 30;
                int pageWidth = bitmap.getWidth();
                // Page height is the image height plus the 100-unit band plus 80 more. The image
                // starts at 100 + 30 = 130, so a 1000-pixel-tall bitmap gives a 1180-unit page,
                // the image ends at 1130, and 50 units of margin remain below it.
                int pageHeight = bitmap.getHeight() + textAreaHeight + 80;

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        pageWidth,
                        pageHeight,
                        i + 1
                ).create();

                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                // The white fill covers the whole page, including the header band and the margin
                // below the image.
                Canvas canvas = page.getCanvas();

                // 背景
                canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);

                // ========== 🔥 绘制周数文字 ==========
                if (weekText != null && !weekText.isEmpty()) {
                    float centerX = canvas.getWidth() / 2f;
                    // The CENTER alignment centres the text on half the page width, and its
                    // baseline sits at y = 80 inside the 100-unit band; a null or empty weekText
                    // leaves the band blank.
                    int textY = textAreaHeight - 20;
                    canvas.drawText(weekText, centerX, textY, textPaint);
                }

                // 绘制图片
                canvas.drawBitmap(bitmap, 0f, textAreaHeight + spacing, null);

                pdfDocument.finishPage(page);
            }

            // The document is written only after every page is finished, and it stays inside the
            // try so the finally still closes everything if writing fails.
            pdfDocument.writeTo(fos);
        } finally {
            fos.close();
            pdfDocument.close();
        }

        // This runs after closing: a missing or zero-length file becomes an IOException, so
        // callers get an error rather than an empty PDF.
        if (!outputFile.exists() || outputFile.length() == 0) {
            throw new IOException("PDF生成失败，文件异常");
        }
    }

    /**
     * 根据时间戳获取 ISO 8601 周数 (1-53)
     */
    public static int getIsoWeek(long timestampMillis) {
        // The instant is placed in the device's default time zone before the week is taken, so one
        // timestamp can fall in different weeks on devices set to different zones.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestampMillis), ZoneId.systemDefault());
        // ISO weeks start on Monday and week 1 holds the year's first Thursday; 1 January 2021, a
        // Friday, returns 53 because it belongs to the last week of 2020.
        return dateTime.get(WeekFields.ISO.weekOfWeekBasedYear());
    }
    /**
     * 根据时间戳按中国地区的周规则获取一年中的周数
     */
    public static int getChinaWeek(long timestampMillis) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestampMillis),
                ZoneId.systemDefault()
        );
        // Unlike getIsoWeek, the first day of the week and the minimum days of week 1 come from
        // the locale data for Locale.CHINA, and weekOfYear counts inside the calendar year, so
        // values near a year boundary can differ from the ISO week.
        return dateTime.get(WeekFields.of(Locale.CHINA).weekOfYear());
    }
    /**
     * 多页面pdf
     * @param bitmaps 待转换的多张Bitmap列表
     * @param outputFile 输出的PDF流
     * @param weekText 周次文本（未绘制）
     * @throws IOException 文件写入异常
     */
    public static void bitmapsToMultiPagePdf(List<Bitmap> bitmaps, OutputStream outputFile,String weekText) throws IOException {
        // This uses the same page loop as the captioned file variant but with no header: each page
        // is exactly its bitmap's size, with the image at the origin over a white fill.
        PdfDocument pdfDocument = new PdfDocument();
        // ========== 画笔配置 ==========
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18f);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        try {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);

                if (bitmap == null || bitmap.isRecycled()) {
                    throw new IOException("第" + (i + 1) + "张Bitmap已回收");
                }

                int pageWidth = bitmap.getWidth();
                int pageHeight = bitmap.getHeight();

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        pageWidth,
                        pageHeight,
                        i + 1
                ).create();

                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                // 背景
                canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);

                // 绘制图片
                canvas.drawBitmap(bitmap, 0f, 0f, null);
                pdfDocument.finishPage(page);
            }

            pdfDocument.writeTo(outputFile);
        } finally {
            // Only the document is closed here; the caller owns the stream and must close it. A
            // null or recycled bitmap aborts before anything is written.
            pdfDocument.close();
        }
    }




    /**
     * 方法4：将Bitmap缩放到指定尺寸（保持宽高比，避免图片变形）
     * @param bitmap 原始图片
     * @param targetSize 目标最长边尺寸（如1080表示宽或高的最大值为1080）
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetSize) {
        // 图片为空或已回收直接返回null
        if (bitmap == null || bitmap.isRecycled()) {
            // Null is returned for missing or recycled input, so callers must check the result.
            return null;
        }
        // 获取原始图片的实际宽高
        int originalWidth = bitmap.getWidth();
        // Images only shrink, and only when their longer side exceeds targetSize. A 4000×3000
        // bitmap with targetSize 1080 gets scale 1080/4000 = 0.27 and becomes 1080×810, while an
        // 800×600 bitmap keeps scale 1.0.
        int originalHeight = bitmap.getHeight();
        // 计算缩放比例（未超出目标尺寸时不缩放）
        float scale = (originalWidth > targetSize || originalHeight > targetSize) ?
                (float) targetSize / Math.max(originalWidth, originalHeight) : 1.0f;
        // 创建矩阵：统一缩放X/Y轴，保持比例不变形
        Matrix matrix = new Matrix();
        // One scale for both axes keeps the aspect ratio, and the true filter flag passed below
        // smooths the resampled pixels.
        matrix.setScale(scale, scale);
        // 使用createBitmap配合矩阵完成缩放
        return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
    }

}
