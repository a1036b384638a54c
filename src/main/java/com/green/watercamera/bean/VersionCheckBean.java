/*
 * Models a version-check reply: result, message and a payload with current version, update type,
 * update URL, update message and a need-update flag. Unlike the login beans, the payload field is
 * lowercase while the payload's own fields are capitalised.
 */
package com.green.watercamera.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape and any field
 * change breaks reading earlier streams.
 */
public class VersionCheckBean implements Serializable {

	private String result;
	private String message;
	private ResponseDataBean responseData;



	public ResponseDataBean getResponseData() {
		return responseData;
	}

	public void setResponseData(ResponseDataBean responseData) {
		this.responseData = responseData;
	}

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

	public static class ResponseDataBean implements Serializable {
		private String CurrentVersion;
		private String UpdateType;
		private String UpdateURL;
		private String UpdateMessage;
		/**
		 * Kept as a string, not a boolean, so callers must compare its text.
		 */
		private String IsNeedUpdate;
		public String getCurrentVersion() {
			return CurrentVersion;
		}
		public void setCurrentVersion(String currentVersion) {
			CurrentVersion = currentVersion;
		}
		public String getUpdateType() {
			return UpdateType;
		}
		public void setUpdateType(String updateType) {
			UpdateType = updateType;
		}
		public String getUpdateURL() {
			return UpdateURL;
		}
		public void setUpdateURL(String updateURL) {
			UpdateURL = updateURL;
		}
		public String getUpdateMessage() {
			return UpdateMessage;
		}
		public void setUpdateMessage(String updateMessage) {
			UpdateMessage = updateMessage;
		}
		public String getIsNeedUpdate() {
			return IsNeedUpdate;
		}
		public void setIsNeedUpdate(String isNeedUpdate) {
			IsNeedUpdate = isNeedUpdate;
		}
	}
}
