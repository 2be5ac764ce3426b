/*
 * Holds the driver's order-listening settings: a departure city with its code, up to eight
 * numbered business routes, one self-defined route and a version string. The outer response wraps
 * a single Result, which is reached through getResult and setResult. Result is a plain holder that
 * is filled through its setters and read through its getters. The departure getters, every CityId
 * getter and the self-defined route's CityId getter replace a blank value with "" and store that
 * back into the field, so reading them changes what toString prints later. The route-name,
 * Selected and version getters return the field as stored, so they give null when nothing was
 * assigned.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.StringUtils;

/**
 * 司机端获取约车地址 业务路线
 * 
 */
public class V3_GetListenOrderSettingResponse extends BaseResponse {
	/**
	 * The only payload of this response. getResult returns it without a null check, so callers
	 * must test for null before reading any route.
	 */
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	/**
	 * Inner (non-static) class, so each Result is tied to an enclosing
	 * V3_GetListenOrderSettingResponse and cannot be created without one. Its only logic is the
	 * blank-to-"" write-back in some getters.
	 */
	public class Result {
		/**
		 * Selected markers for routes 1–4, matched to a route by its number. Their getters do no
		 * normalization, so an unassigned marker comes back as null.
		 */
		private String businessLine1Selected;
		private String businessLine2Selected;
		private String businessLine3Selected;
		private String businessLine4Selected;
		private String departAddress; // 司机所在城市
		private String departAddressCityId; // 司机所在城市编码
		/**
		 * Route names 1–4 pair by number with the Selected markers above and the CityId fields
		 * below. Their getters return the raw value, unlike the CityId getters.
		 */
		private String businessLine1; // 业务路线1 ( 格式 广州-北京 )
		private String businessLine2; // 业务路线2
		private String businessLine3; // 业务路线3
		private String businessLine4; // 业务路线4
		private String businessLine1CityId; // 业务路线1 （格式 440100-110000
												// ）
		private String businessLine2CityId; // 业务路线2
		private String businessLine3CityId; // 业务路线3
		private String businessLine4CityId; // 业务路线4
		/**
		 * The self-defined route uses the same name-plus-CityId pairing as the numbered routes but
		 * has no Selected marker.
		 */
		private String selfDefinition; // 自定义路线 ( 格式 广州-北京 )
		private String selfDefinitionCityId; // 自定义路线
												// （格式 440100-110000 ）
		private String version; // 版本

		/**
		 * Routes 5–8 repeat the layout of routes 1–4. Adding another slot needs a name, a Selected
		 * and a CityId field, their getters and setters, and entries in toString.
		 */
		private String businessLine5; // 业务路线5 ( 格式 广州-北京 )
		private String businessLine6; // 业务路线6
		private String businessLine7; // 业务路线7
		private String businessLine8; // 业务路线8

		/**
		 * Markers for routes 5–8 are returned unnormalized, like those for routes 1–4.
		 */
		private String businessLine5Selected;
		private String businessLine6Selected;
		private String businessLine7Selected;
		private String businessLine8Selected;

		private String businessLine5CityId; // 业务路线5 （格式 440100-110000 ）
		private String businessLine6CityId; // 业务路线6
		private String businessLine7CityId; // 业务路线7
		private String businessLine8CityId; // 业务路线8

		public String getBusinessLine1Selected() {
			return businessLine1Selected;
		}

		public void setBusinessLine1Selected(String businessLine1Selected) {
			this.businessLine1Selected = businessLine1Selected;
		}

		public String getBusinessLine2Selected() {
			return businessLine2Selected;
		}

		public void setBusinessLine2Selected(String businessLine2Selected) {
			this.businessLine2Selected = businessLine2Selected;
		}

		public String getBusinessLine3Selected() {
			return businessLine3Selected;
		}

		public void setBusinessLine3Selected(String businessLine3Selected) {
			this.businessLine3Selected = businessLine3Selected;
		}

		public String getBusinessLine4Selected() {
			return businessLine4Selected;
		}

		public void setBusinessLine4Selected(String businessLine4Selected) {
			this.businessLine4Selected = businessLine4Selected;
		}

		/**
		 * When StringUtils.isBlank accepts the field, this getter overwrites the field with ""
		 * before returning it. A read therefore has a side effect: toString afterwards prints
		 * departAddress='' instead of the stored value.
		 */
		public String getDepartAddress() {
			if (StringUtils.isBlank(departAddress)) {
				departAddress = "";
			}
			return departAddress;
		}

		public void setDepartAddress(String departAddress) {
			this.departAddress = departAddress;
		}

		/**
		 * Applies the same blank-to-"" write-back as getDepartAddress, here to the departure city
		 * code.
		 */
		public String getDepartAddressCityId() {
			if (StringUtils.isBlank(departAddressCityId)) {
				departAddressCityId = "";
			}
			return departAddressCityId;
		}

		public void setDepartAddressCityId(String departAddressCityId) {
			this.departAddressCityId = departAddressCityId;
		}

		/**
		 * Returns the route name as stored, and null if it was never assigned. Callers that
		 * concatenate or compare it need their own check.
		 */
		public String getBusinessLine1() {
			return businessLine1;
		}

		public void setBusinessLine1(String businessLine1) {
			this.businessLine1 = businessLine1;
		}

		public String getBusinessLine2() {
			return businessLine2;
		}

		public void setBusinessLine2(String businessLine2) {
			this.businessLine2 = businessLine2;
		}

		public String getBusinessLine3() {
			return businessLine3;
		}

		public void setBusinessLine3(String businessLine3) {
			this.businessLine3 = businessLine3;
		}

		public String getBusinessLine4() {
			return businessLine4;
		}

		public void setBusinessLine4(String businessLine4) {
			this.businessLine4 = businessLine4;
		}

		/**
		 * Uses the same write-back rule as the departure getters, and the getters for routes 2–8
		 * and the self-defined route repeat it. The name getter and the code getter of one route
		 * therefore do not apply the same rule.
		 */
		public String getBusinessLine1CityId() {
			if (StringUtils.isBlank(businessLine1CityId)) {
				businessLine1CityId = "";
			}
			return businessLine1CityId;
		}

		public void setBusinessLine1CityId(String businessLine1CityId) {
			this.businessLine1CityId = businessLine1CityId;
		}

		public String getBusinessLine2CityId() {
			if (StringUtils.isBlank(businessLine2CityId)) {
				businessLine2CityId = "";
			}
			return businessLine2CityId;
		}

		public void setBusinessLine2CityId(String businessLine2CityId) {
			this.businessLine2CityId = businessLine2CityId;
		}

		public String getBusinessLine3CityId() {
			if (StringUtils.isBlank(businessLine3CityId)) {
				businessLine3CityId = "";
			}
			return businessLine3CityId;
		}

		public void setBusinessLine3CityId(String businessLine3CityId) {
			this.businessLine3CityId = businessLine3CityId;
		}

		public String getBusinessLine4CityId() {
			if (StringUtils.isBlank(businessLine4CityId)) {
				businessLine4CityId = "";
			}
			return businessLine4CityId;
		}

		public void setBusinessLine4CityId(String businessLine4CityId) {
			this.businessLine4CityId = businessLine4CityId;
		}

		/**
		 * Returns the self-defined route name raw. getSelfDefinitionCityId below normalizes its
		 * value and writes it back.
		 */
		public String getSelfDefinition() {
			return selfDefinition;
		}

		public void setSelfDefinition(String selfDefinition) {
			this.selfDefinition = selfDefinition;
		}

		public String getSelfDefinitionCityId() {
			if (StringUtils.isBlank(selfDefinitionCityId)) {
				selfDefinitionCityId = "";
			}
			return selfDefinitionCityId;
		}

		public void setSelfDefinitionCityId(String selfDefinitionCityId) {
			this.selfDefinitionCityId = selfDefinitionCityId;
		}

		/**
		 * The version string is passed through untouched; nothing in this class parses or compares
		 * it.
		 */
		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getBusinessLine5() {
			return businessLine5;
		}

		public void setBusinessLine5(String businessLine5) {
			this.businessLine5 = businessLine5;
		}

		public String getBusinessLine5Selected() {
			return businessLine5Selected;
		}

		public void setBusinessLine5Selected(String businessLine5Selected) {
			this.businessLine5Selected = businessLine5Selected;
		}

		public String getBusinessLine6() {
			return businessLine6;
		}

		public void setBusinessLine6(String businessLine6) {
			this.businessLine6 = businessLine6;
		}

		public String getBusinessLine6Selected() {
			return businessLine6Selected;
		}

		public void setBusinessLine6Selected(String businessLine6Selected) {
			this.businessLine6Selected = businessLine6Selected;
		}

		public String getBusinessLine7() {
			return businessLine7;
		}

		public void setBusinessLine7(String businessLine7) {
			this.businessLine7 = businessLine7;
		}

		public String getBusinessLine7Selected() {
			return businessLine7Selected;
		}

		public void setBusinessLine7Selected(String businessLine7Selected) {
			this.businessLine7Selected = businessLine7Selected;
		}

		public String getBusinessLine8() {
			return businessLine8;
		}

		public void setBusinessLine8(String businessLine8) {
			this.businessLine8 = businessLine8;
		}

		public String getBusinessLine8Selected() {
			return businessLine8Selected;
		}

		public void setBusinessLine8Selected(String businessLine8Selected) {
			this.businessLine8Selected = businessLine8Selected;
		}

		/**
		 * The CityId getters for routes 5–8 follow the same blank-to-"" write-back as those for
		 * routes 1–4.
		 */
		public String getBusinessLine5CityId() {
			if (StringUtils.isBlank(businessLine5CityId)) {
				businessLine5CityId = "";
			}
			return businessLine5CityId;
		}

		public void setBusinessLine5CityId(String businessLine5CityId) {
			this.businessLine5CityId = businessLine5CityId;
		}

		public String getBusinessLine6CityId() {
			if (StringUtils.isBlank(businessLine6CityId)) {
				businessLine6CityId = "";
			}
			return businessLine6CityId;
		}

		public void setBusinessLine6CityId(String businessLine6CityId) {
			this.businessLine6CityId = businessLine6CityId;
		}

		public String getBusinessLine7CityId() {
			if (StringUtils.isBlank(businessLine7CityId)) {
				businessLine7CityId = "";
			}
			return businessLine7CityId;
		}

		public void setBusinessLine7CityId(String businessLine7CityId) {
			this.businessLine7CityId = businessLine7CityId;
		}

		public String getBusinessLine8CityId() {
			if (StringUtils.isBlank(businessLine8CityId)) {
				businessLine8CityId = "";
			}
			return businessLine8CityId;
		}

		public void setBusinessLine8CityId(String businessLine8CityId) {
			this.businessLine8CityId = businessLine8CityId;
		}

		@Override
		public String toString() {
			// Reads the fields directly rather than through the getters, so it shows values as
			// stored. Unset fields print as null, while a field already normalized by its getter
			// prints as ''. Output order is the departure fields, then name and marker for routes
			// 1–8, then the eight codes, then the self-defined route and the version.
			return "Result{" + "departAddress='" + departAddress + '\'' + ", departAddressCityId='" + departAddressCityId + '\'' + ", businessLine1='" + businessLine1 + '\'' + ", businessLine1Selected='" + businessLine1Selected + '\'' + ", businessLine2='" + businessLine2 + '\'' + ", businessLine2Selected='" + businessLine2Selected + '\'' + ", businessLine3='" + businessLine3 + '\'' + ", businessLine3Selected='"
					+ businessLine3Selected + '\'' + ", businessLine4='" + businessLine4 + '\'' + ", businessLine4Selected='" + businessLine4Selected + '\'' + ", businessLine5='" + businessLine5 + '\'' + ", businessLine5Selected='" + businessLine5Selected + '\'' + ", businessLine6='" + businessLine6 + '\'' + ", businessLine6Selected='" + businessLine6Selected + '\'' + ", businessLine7='" + businessLine7
					+ '\'' + ", businessLine7Selected='" + businessLine7Selected + '\'' + ", businessLine8='" + businessLine8 + '\'' + ", businessLine8Selected='" + businessLine8Selected + '\'' + ", businessLine1CityId='" + businessLine1CityId + '\'' + ", businessLine2CityId='" + businessLine2CityId + '\'' + ", businessLine3CityId='" + businessLine3CityId + '\'' + ", businessLine4CityId='" + businessLine4CityId
					+ '\'' + ", businessLine5CityId='" + businessLine5CityId + '\'' + ", businessLine6CityId='" + businessLine6CityId + '\'' + ", businessLine7CityId='" + businessLine7CityId + '\'' + ", businessLine8CityId='" + businessLine8CityId + '\'' + ", selfDefinition='" + selfDefinition + '\'' + ", selfDefinitionCityId='" + selfDefinitionCityId + '\'' + ", version='" + version + '\'' + '}';
		}
	}
}
