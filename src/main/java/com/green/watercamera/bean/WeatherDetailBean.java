/*
 * Holds a JSON weather response as a tree of plain objects that Gson fills through the
 * @SerializedName key on each field. The top object carries the server time, a return message and
 * code, and a list of city entries. Each city entry nests one current-conditions object, one air
 * object, and lists of forecast and index objects, and each index object holds its own level list.
 * No class does work beyond storing values: getters return the stored field and setters replace
 * it. A key absent from the JSON leaves its field null, so every read down the tree may need a
 * null check.
 */
package com.green.watercamera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description :天气bean
 */
public class WeatherDetailBean {

    /**
     * Boxed Long rather than long, so a missing or null serverDate key stays null instead of 0;
     * Gson matches the key inside the annotation, not the field name.
     */
    @SerializedName("serverDate")
    private Long serverDate;
    /**
     * Gson builds this as an ArrayList of DataDTO in JSON array order; it is null when the key is
     * absent and empty when the array is [], and both cases need a check before reading element 0.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("rtnMsg")
    private String rtnMsg;
    /**
     * Kept as a String, so any comparison against an expected code has to use equals on text; a
     * JSON number here is still read by Gson as its digit text rather than failing.
     */
    @SerializedName("rtnCode")
    private String rtnCode;

    /**
     * Returns the boxed value; assigning it to a long unboxes it and throws NullPointerException
     * when the key was missing.
     */
    public Long getServerDate() {
        return serverDate;
    }

    public void setServerDate(Long serverDate) {
        this.serverDate = serverDate;
    }

    /**
     * Returns the list this bean holds, not a copy, so changes a caller makes through it show up
     * in this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null puts the bean in the same state as a response
     * with no data key.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public String getRtnCode() {
        return rtnCode;
    }

    /**
     * Stores whatever text is given, null included; nothing ties the code to the message in
     * rtnMsg.
     */
    public void setRtnCode(String rtnCode) {
        this.rtnCode = rtnCode;
    }

    /**
     * One city entry of the response. It is static so Gson can create it through the implicit
     * no-argument constructor without an enclosing WeatherDetailBean instance; each nested type
     * below follows the same rule.
     */
    public static class DataDTO {

        /**
         * A single object rather than a list, so the JSON must carry an object under actual; an
         * array there makes the Gson parse fail.
         */
        @SerializedName("actual")
        private ActualDTO actual;
        @SerializedName("air")
        private AirDTO air;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("country")
        private String country;
        /**
         * forecast and index are separate lists; this class keeps no link between their elements
         * or their lengths.
         */
        @SerializedName("forecast")
        private List<ForecastDTO> forecast;
        @SerializedName("index")
        private List<IndexDTO> index;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("parentCityName")
        private String parentCityName;
        /**
         * The JSON key is matched character for character, lowercase c included, so the annotation
         * must stay exactly as written even if the field is renamed.
         */
        @SerializedName("provincecityName")
        private String provincecityName;

        public String getParentCityName() {
            return parentCityName;
        }

        public void setParentCityName(String parentCityName) {
            this.parentCityName = parentCityName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * Returns the nested object or null; nothing here creates an empty ActualDTO on demand,
         * and the same holds for getAir.
         */
        public ActualDTO getActual() {
            return actual;
        }

        public void setActual(ActualDTO actual) {
            this.actual = actual;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getProvincecityName() {
            return provincecityName;
        }

        public void setProvincecityName(String provincecityName) {
            this.provincecityName = provincecityName;
        }

        public List<IndexDTO> getIndex() {
            return index;
        }

        public void setIndex(List<IndexDTO> index) {
            this.index = index;
        }

        /**
         * Returns the held list or null; its size is whatever the JSON array held, so reading a
         * fixed number of days needs a bounds check.
         */
        public List<ForecastDTO> getForecast() {
            return forecast;
        }

        public void setForecast(List<ForecastDTO> forecast) {
            this.forecast = forecast;
        }

        public AirDTO getAir() {
            return air;
        }

        public void setAir(AirDTO air) {
            this.air = air;
        }

        /**
         * Current-conditions block. Most values are kept as String, so numeric text arrives
         * unparsed and callers convert it themselves; only wd, wdGust and week are Integer.
         */
        public static class ActualDTO {

            @SerializedName("cloudCover")
            private String cloudCover;
            @SerializedName("compareFlag")
            private String compareFlag;
            @SerializedName("desc")
            private String desc;
            @SerializedName("descType")
            private String descType;
            @SerializedName("feelT")
            private String feelT;
            @SerializedName("feelTempShade")
            private String feelTempShade;
            @SerializedName("ftv")
            private String ftv;
            @SerializedName("high")
            private String high;
            @SerializedName("hum")
            private String hum;
            @SerializedName("hw")
            private String hw;
            @SerializedName("ldt")
            private String ldt;
            @SerializedName("low")
            private String low;
            /**
             * The JSON key starts with a capital P while the field starts lowercase; only the
             * annotation links them, so renaming the field is harmless but editing the key is not.
             */
            @SerializedName("PTm")
            private String pTm;
            @SerializedName("pre")
            private String pre;
            @SerializedName("pressureTendency")
            private String pressureTendency;
            @SerializedName("simpleDesc")
            private String simpleDesc;
            @SerializedName("tgDesc")
            private String tgDesc;
            @SerializedName("tgLevel")
            private String tgLevel;
            @SerializedName("tmp")
            private String tmp;
            @SerializedName("uvIndex")
            private String uvIndex;
            @SerializedName("vis")
            private String vis;
            /**
             * An Integer field accepts a JSON number or a quoted whole number, but a non-numeric
             * string or a fractional value makes the whole fromJson call throw, not just this
             * field.
             */
            @SerializedName("wd")
            private Integer wd;
            @SerializedName("wdGust")
            private Integer wdGust;
            @SerializedName("wea")
            private String wea;
            @SerializedName("week")
            private Integer week;
            @SerializedName("wp")
            private String wp;
            @SerializedName("wpGust")
            private String wpGust;
            @SerializedName("ws")
            private String ws;
            @SerializedName("wsGust")
            private String wsGust;
            /**
             * Gson fills this as a list of strings in array order; an absent key leaves it null
             * rather than empty.
             */
            @SerializedName("radarDesc")
            private List<String> radarDesc;

            public String getHum() {
                return hum;
            }

            public void setHum(String hum) {
                this.hum = hum;
            }

            /**
             * Unboxing the result to int throws NullPointerException when week was absent; the
             * same applies to getWd and getWdGust.
             */
            public Integer getWeek() {
                return week;
            }

            public void setWeek(Integer week) {
                this.week = week;
            }

            public String getFeelTempShade() {
                return feelTempShade;
            }

            public void setFeelTempShade(String feelTempShade) {
                this.feelTempShade = feelTempShade;
            }

            public String getSimpleDesc() {
                return simpleDesc;
            }

            public void setSimpleDesc(String simpleDesc) {
                this.simpleDesc = simpleDesc;
            }

            public String getDescType() {
                return descType;
            }

            public void setDescType(String descType) {
                this.descType = descType;
            }

            public String getWsGust() {
                return wsGust;
            }

            public void setWsGust(String wsGust) {
                this.wsGust = wsGust;
            }

            public Integer getWd() {
                return wd;
            }

            public void setWd(Integer wd) {
                this.wd = wd;
            }

            public Integer getWdGust() {
                return wdGust;
            }

            public void setWdGust(Integer wdGust) {
                this.wdGust = wdGust;
            }

            public String getHw() {
                return hw;
            }

            public void setHw(String hw) {
                this.hw = hw;
            }

            public List<String> getRadarDesc() {
                return radarDesc;
            }

            public void setRadarDesc(List<String> radarDesc) {
                this.radarDesc = radarDesc;
            }

            /**
             * Returns String here while ForecastDTO.getHigh returns Integer for the same key, so
             * moving a value between the two needs a conversion; for example the text 25 needs
             * Integer.valueOf before it fits the forecast field.
             */
            public String getHigh() {
                return high;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public String getWea() {
                return wea;
            }

            public void setWea(String wea) {
                this.wea = wea;
            }

            public String getCompareFlag() {
                return compareFlag;
            }

            public void setCompareFlag(String compareFlag) {
                this.compareFlag = compareFlag;
            }

            public String getLow() {
                return low;
            }

            public void setLow(String low) {
                this.low = low;
            }

            public String getWpGust() {
                return wpGust;
            }

            public void setWpGust(String wpGust) {
                this.wpGust = wpGust;
            }

            public String getTmp() {
                return tmp;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public String getTgDesc() {
                return tgDesc;
            }

            public void setTgDesc(String tgDesc) {
                this.tgDesc = tgDesc;
            }

            public String getWs() {
                return ws;
            }

            public void setWs(String ws) {
                this.ws = ws;
            }

            public String getVis() {
                return vis;
            }

            public void setVis(String vis) {
                this.vis = vis;
            }

            public String getFeelT() {
                return feelT;
            }

            public void setFeelT(String feelT) {
                this.feelT = feelT;
            }

            public String getPre() {
                return pre;
            }

            public void setPre(String pre) {
                this.pre = pre;
            }

            public String getTgLevel() {
                return tgLevel;
            }

            public void setTgLevel(String tgLevel) {
                this.tgLevel = tgLevel;
            }

            /**
             * Follows the bean rule of capitalizing the field's first letter, so pTm becomes
             * getPTm; Gson reads the field directly and does not call this method.
             */
            public String getPTm() {
                return pTm;
            }

            public void setPTm(String pTm) {
                this.pTm = pTm;
            }

            public String getCloudCover() {
                return cloudCover;
            }

            public void setCloudCover(String cloudCover) {
                this.cloudCover = cloudCover;
            }

            public String getFtv() {
                return ftv;
            }

            public void setFtv(String ftv) {
                this.ftv = ftv;
            }

            public String getPressureTendency() {
                return pressureTendency;
            }

            public void setPressureTendency(String pressureTendency) {
                this.pressureTendency = pressureTendency;
            }

            public String getUvIndex() {
                return uvIndex;
            }

            public void setUvIndex(String uvIndex) {
                this.uvIndex = uvIndex;
            }

            public String getLdt() {
                return ldt;
            }

            public void setLdt(String ldt) {
                this.ldt = ldt;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Air block; every field is a String, so each value is kept as the text Gson reads, with a
         * JSON number turned into its digit text.
         */
        public static class AirDTO {

            @SerializedName("aqi")
            private String aqi;
            @SerializedName("aqiDesc")
            private String aqiDesc;
            @SerializedName("aqigrad")
            private String aqigrad;
            @SerializedName("co")
            private String co;
            @SerializedName("desc")
            private String desc;
            @SerializedName("link")
            private String link;
            @SerializedName("lv")
            private String lv;
            @SerializedName("no2")
            private String no2;
            @SerializedName("o3")
            private String o3;
            /**
             * Uses the same PTm key as ActualDTO; the two are separate classes, so a key only has
             * to be unique within its own class, and a repeated serialized name inside one class
             * makes Gson refuse to build that class's adapter.
             */
            @SerializedName("PTm")
            private String pTm;
            @SerializedName("pm10")
            private String pm10;
            @SerializedName("so2")
            private String so2;
            @SerializedName("suggestion")
            private String suggestion;

            public String getO3() {
                return o3;
            }

            public void setO3(String o3) {
                this.o3 = o3;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }

            public String getPTm() {
                return pTm;
            }

            public void setPTm(String pTm) {
                this.pTm = pTm;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getPm10() {
                return pm10;
            }

            public void setPm10(String pm10) {
                this.pm10 = pm10;
            }

            public String getLv() {
                return lv;
            }

            public void setLv(String lv) {
                this.lv = lv;
            }

            public String getCo() {
                return co;
            }

            public void setCo(String co) {
                this.co = co;
            }

            public String getAqigrad() {
                return aqigrad;
            }

            public void setAqigrad(String aqigrad) {
                this.aqigrad = aqigrad;
            }

            public String getNo2() {
                return no2;
            }

            public void setNo2(String no2) {
                this.no2 = no2;
            }

            public String getAqiDesc() {
                return aqiDesc;
            }

            public void setAqiDesc(String aqiDesc) {
                this.aqiDesc = aqiDesc;
            }

            public String getSo2() {
                return so2;
            }

            public void setSo2(String so2) {
                this.so2 = so2;
            }

            public String getAqi() {
                return aqi;
            }

            public void setAqi(String aqi) {
                this.aqi = aqi;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * One forecast entry. Unlike ActualDTO, high, low, week and wd are Integer here, so the
         * forecast array accepts only whole numbers under those keys.
         */
        public static class ForecastDTO {

            @SerializedName("date")
            private String date;
            @SerializedName("dayRainProbability")
            private String dayRainProbability;
            @SerializedName("ftv")
            private String ftv;
            /**
             * Boxed so a missing value stays null; comparing two of these with == tests object
             * identity, which can be true for small values and false for larger ones, so equals or
             * intValue is needed.
             */
            @SerializedName("high")
            private Integer high;
            @SerializedName("ldt")
            private String ldt;
            @SerializedName("low")
            private Integer low;
            @SerializedName("nightRainProbability")
            private String nightRainProbability;
            @SerializedName("nxy")
            private String nxy;
            @SerializedName("rc")
            private String rc;
            @SerializedName("rl")
            private String rl;
            @SerializedName("week")
            private Integer week;
            @SerializedName("wea")
            private String wea;
            @SerializedName("wp")
            private String wp;
            @SerializedName("wd")
            private Integer wd;
            @SerializedName("yc")
            private String yc;
            @SerializedName("yl")
            private String yl;
            @SerializedName("yx")
            private String yx;

            /**
             * The date arrives as unparsed text; nothing in this class checks its format or
             * converts it.
             */
            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public Integer getWeek() {
                return week;
            }

            public void setWeek(Integer week) {
                this.week = week;
            }

            public String getFtv() {
                return ftv;
            }

            public void setFtv(String ftv) {
                this.ftv = ftv;
            }

            /**
             * Kept as text rather than a number, so any arithmetic on it needs parsing first and a
             * failed parse handled.
             */
            public String getDayRainProbability() {
                return dayRainProbability;
            }

            public void setDayRainProbability(String dayRainProbability) {
                this.dayRainProbability = dayRainProbability;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }

            public Integer getWd() {
                return wd;
            }

            public void setWd(Integer wd) {
                this.wd = wd;
            }

            public String getNxy() {
                return nxy;
            }

            public void setNxy(String nxy) {
                this.nxy = nxy;
            }

            public String getRc() {
                return rc;
            }

            public void setRc(String rc) {
                this.rc = rc;
            }

            /**
             * Unboxing a null high, for example in high - low, throws NullPointerException, so
             * both need a check before computing a spread; with high 30 and low 22 the spread is
             * 8.
             */
            public Integer getHigh() {
                return high;
            }

            public void setHigh(Integer high) {
                this.high = high;
            }

            public String getWea() {
                return wea;
            }

            public void setWea(String wea) {
                this.wea = wea;
            }

            public String getYl() {
                return yl;
            }

            public void setYl(String yl) {
                this.yl = yl;
            }

            public String getNightRainProbability() {
                return nightRainProbability;
            }

            public void setNightRainProbability(String nightRainProbability) {
                this.nightRainProbability = nightRainProbability;
            }

            public Integer getLow() {
                return low;
            }

            public void setLow(Integer low) {
                this.low = low;
            }

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public String getRl() {
                return rl;
            }

            public void setRl(String rl) {
                this.rl = rl;
            }

            public String getLdt() {
                return ldt;
            }

            public void setLdt(String ldt) {
                this.ldt = ldt;
            }

            public String getYx() {
                return yx;
            }

            public void setYx(String yx) {
                this.yx = yx;
            }
        }

        /**
         * One index entry carrying its own nested level list; sort and type are Integer while the
         * other fields are String.
         */
        public static class IndexDTO {

            @SerializedName("bigIcon")
            private String bigIcon;
            @SerializedName("effect")
            private String effect;
            @SerializedName("id")
            private String id;
            /**
             * Nested one level deeper: each index entry owns its own list of LevelListDTO, null
             * when the key is absent.
             */
            @SerializedName("levelList")
            private List<LevelListDTO> levelList;
            @SerializedName("levelTotal")
            private String levelTotal;
            @SerializedName("name")
            private String name;
            @SerializedName("smallIcon")
            private String smallIcon;
            /**
             * Nothing in this class reorders entries by this value; the index list keeps the order
             * of the JSON array, so any ordering by sort falls to the caller.
             */
            @SerializedName("sort")
            private Integer sort;
            @SerializedName("type")
            private Integer type;

            public String getBigIcon() {
                return bigIcon;
            }

            public void setBigIcon(String bigIcon) {
                this.bigIcon = bigIcon;
            }

            public List<LevelListDTO> getLevelList() {
                return levelList;
            }

            public void setLevelList(List<LevelListDTO> levelList) {
                this.levelList = levelList;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLevelTotal() {
                return levelTotal;
            }

            public void setLevelTotal(String levelTotal) {
                this.levelTotal = levelTotal;
            }

            public String getSmallIcon() {
                return smallIcon;
            }

            public void setSmallIcon(String smallIcon) {
                this.smallIcon = smallIcon;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the boxed type value, null when absent; a switch on it unboxes it and throws
             * NullPointerException in that case.
             */
            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            /**
             * One level record of an index entry; every field is a String except levelPics.
             */
            public static class LevelListDTO {

                @SerializedName("date")
                private String date;
                /**
                 * Held as raw text; nothing here checks its format before a caller uses it.
                 */
                @SerializedName("color")
                private String color;
                @SerializedName("level")
                private String level;
                @SerializedName("levelId")
                private String levelId;
                @SerializedName("link")
                private String link;
                @SerializedName("linkType")
                private String linkType;
                @SerializedName("desc")
                private String desc;
                /**
                 * Declared with a wildcard, so Gson has no element type to target and builds
                 * generic values: JSON objects become maps, numbers become Double, and strings
                 * stay String.
                 */
                @SerializedName("levelPics")
                private List<?> levelPics;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getLevelId() {
                    return levelId;
                }

                public void setLevelId(String levelId) {
                    this.levelId = levelId;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getLinkType() {
                    return linkType;
                }

                public void setLinkType(String linkType) {
                    this.linkType = linkType;
                }

                /**
                 * Elements come back typed as Object, so callers must test each one with
                 * instanceof before casting.
                 */
                public List<?> getLevelPics() {
                    return levelPics;
                }

                /**
                 * Accepts a list of any element type, since the wildcard puts no bound on what is
                 * stored.
                 */
                public void setLevelPics(List<?> levelPics) {
                    this.levelPics = levelPics;
                }

                /**
                 * Each class's desc field is separate from the others of the same key; reading it
                 * here gives only this level record's text, or null when absent.
                 */
                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }
    }
}
