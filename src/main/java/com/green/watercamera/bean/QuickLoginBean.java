/*
 * Models a reply of result, message and a payload carrying name, age, phone, sex, token and a list
 * of hotels, each with a code and a name. The payload and its hotel entries are Serializable, so
 * the whole reply can be written out as one object graph.
 */
package com.green.watercamera.bean;

import java.io.Serializable;

public class QuickLoginBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String result;
	private String message;
	/**
	 * The field name shadows the nested type name ResponseData.
	 */
	private ResponseData ResponseData;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ResponseData getResponseData() {
		return ResponseData;
	}

	public void setResponseData(ResponseData responseData) {
		this.ResponseData = responseData;
	}

	public static class ResponseData implements Serializable {
		private static final long serialVersionUID = 1L;

		private String Name;
		private String Age;
		private String Phone;
		private String Sex;
		private String Token;
		
		/**
		 * Starts as an empty array, so getHotelList returns a zero-length array rather than null
		 * until a setter or deserializer replaces it.
		 */
		private HotelList[] HotelList = new HotelList[] {};
		
		public String getName() {
			return Name;
		}

		public void setName(String name) {
			this.Name = name;
		}

		public String getAge() {
			return Age;
		}

		public void setAge(String age) {
			this.Age = age;
		}

		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		public String getSex() {
			return Sex;
		}

		public void setSex(String sex) {
			this.Sex = sex;
		}

		public HotelList[] getHotelList() {
			return HotelList;
		}

		public void setHotelList(HotelList[] hotelList) {
			HotelList = hotelList;
		}

		public String getToken() {
			return Token;
		}

		public void setToken(String token) {
			Token = token;
		}

		/**
		 * Inner rather than static, so each instance needs an enclosing ResponseData, created as
		 * payload.new HotelList(), and serializing it also writes that payload; with no declared
		 * serialVersionUID the runtime derives one from the class shape.
		 */
		public class HotelList implements Serializable {

			private String HotelCode;

			private String HotelName;

			public String getHotelCode() {
				return HotelCode;
			}

			public void setHotelCode(String hotelCode) {
				HotelCode = hotelCode;
			}

			public String getHotelName() {
				return HotelName;
			}

			public void setHotelName(String hotelName) {
				HotelName = hotelName;
			}

		}
	}
}
