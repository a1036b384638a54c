/*
 * Models a login reply: a result string, a message and a nested user record holding phone, token,
 * department, position, hotel and account details, all kept as plain strings. Both classes
 * implement Serializable with a fixed serialVersionUID, so an instance can be written to an object
 * stream and read back, and the outer object carries its user record along with it.
 */
package com.green.watercamera.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

	/**
	 * Fixed at 1, so renaming or removing a field does not stop older streams loading; a field
	 * absent from the stream simply comes back null.
	 */
	private static final long serialVersionUID = 1L;
	private String result;
	private String message;
	/**
	 * The capitalised name is kept as it stands; Java serialization matches by field name, so
	 * renaming it makes previously written records load with a null user.
	 */
	private UserInfoData ResponseData;
	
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
	
	public UserInfoData getResponseData() {
		return ResponseData;
	}

	public void setResponseData(UserInfoData responseData) {
		this.ResponseData = responseData;
	}
	
	/**
	 * Must be Serializable itself, otherwise writing a LoginBean with a user attached fails with
	 * NotSerializableException.
	 */
	public static class UserInfoData implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private String Phone;
		/**
		 * Flag, token and date values stay as raw strings; nothing here parses or checks them.
		 */
		private String IsSuperAccount;
		private String UserDepartment;
		private String Token;
		private String Name;
		private String UserPosition;
		private String UserNo;
		private String HireDate;
		private String PositionChangeDate;
		private String UserType;
		private String UserTypeName;
		private String HotelCode;
		private String HotelName;
		
		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		public String getIsSuperAccount() {
			return IsSuperAccount;
		}

		public void setIsSuperAccount(String isSuperAccount) {
			IsSuperAccount = isSuperAccount;
		}

		public String getUserDepartment() {
			return UserDepartment;
		}

		public void setUserDepartment(String userDepartment) {
			UserDepartment = userDepartment;
		}

		public String getToken() {
			return Token;
		}

		public void setToken(String token) {
			Token = token;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			this.Name = name;
		}
		
		public String getUserNo() {
			return UserNo;
		}

		public void setUserNo(String userNo) {
			UserNo = userNo;
		}
		
		public String getHireDate() {
			return HireDate;
		}

		public void setHireDate(String hireDate) {
			this.HireDate = hireDate;
		}
		
		public String getPositionChangeDate() {
			return PositionChangeDate;
		}

		public void setPositionChangeDate(String positionChangeDate) {
			PositionChangeDate = positionChangeDate;
		}
		
		public String getUserType() {
			return UserType;
		}

		public void setUserType(String userType) {
			UserType = userType;
		}
		
		public String getUserTypeName() {
			return UserTypeName;
		}

		public void setUserTypeName(String userTypeName) {
			UserTypeName = userTypeName;
		}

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
		
		public String getUserPosition() {
			return UserPosition;
		}

		public void setUserPosition(String userPosition) {
			UserPosition = userPosition;
		}
	}
}
