package com.xm.ark.base.beans.wx;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.TextCodec;

import java.util.Arrays;

@Keep
public class WxLoginResult {
    /**
     * 本次微信登录结果返回码
     */
    private int resultCode;
    /**
     * 本次微信登录失败的错误信息
     */
    private String errMsg;
    /**
     * access_token是调用授权关系接口的调用凭证
     */
    private String accessToken;
    /**
     * access_token接口调用凭证超时时间
     */
    private int expireIn;
    /**
     * 用户刷新access_token
     */
    private String refreshToken;
    /**
     * 授权用户唯一标识
     */
    private String openId;
    /**
     * 用户授权的作用域
     */
    private String scope;
    /**
     * 用户统一标识
     */
    private String unionId;
    /**
     * 用来判断过去用户是否存在渠道绑定关系
     */
    private boolean hasBindBefore = false;
    /**
     * 用户信息
     */
    private UserInfo userInfo;

    protected boolean canEqual(Object o) {
        return o instanceof WxLoginResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WxLoginResult)) {
            return false;
        }
        WxLoginResult result = (WxLoginResult) o;
        if (!result.canEqual(this)) {
            return false;
        }
        if (getResultCode() != result.getResultCode()) {
            return false;
        }
        if (getExpireIn() != result.getExpireIn()) {
            return false;
        }
        if (isHasBindBefore() != result.isHasBindBefore()) {
            return false;
        }
        String errMsg = getErrMsg();
        String otherErrMsg = result.getErrMsg();
        if (errMsg == null ? otherErrMsg != null : !errMsg.equals(otherErrMsg)) {
            return false;
        }
        String accessToken = getAccessToken();
        String otherAccessToken = result.getAccessToken();
        if (accessToken == null ? otherAccessToken != null : !accessToken.equals(otherAccessToken)) {
            return false;
        }
        String refreshToken = getRefreshToken();
        String otherRefreshToken = result.getRefreshToken();
        if (refreshToken == null ? otherRefreshToken != null : !refreshToken.equals(otherRefreshToken)) {
            return false;
        }
        String openId = getOpenId();
        String otherOpenId = result.getOpenId();
        if (openId == null ? otherOpenId != null : !openId.equals(otherOpenId)) {
            return false;
        }
        String scope = getScope();
        String otherScope = result.getScope();
        if (scope == null ? otherScope != null : !scope.equals(otherScope)) {
            return false;
        }
        String unionId = getUnionId();
        String otherUnionId = result.getUnionId();
        if (unionId == null ? otherUnionId != null : !unionId.equals(otherUnionId)) {
            return false;
        }
        UserInfo userInfo = getUserInfo();
        UserInfo otherUserInfo = result.getUserInfo();
        if (userInfo == null ? otherUserInfo != null : !userInfo.equals(otherUserInfo)) {
            return false;
        }
        return true;
    }

    public String getAccessToken() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return accessToken;
    }

    public String getErrMsg() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return errMsg;
    }

    public int getExpireIn() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return expireIn;
    }

    public String getOpenId() {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return openId;
    }

    public String getRefreshToken() {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return refreshToken;
    }

    public int getResultCode() {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return resultCode;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return unionId;
    }

    public UserInfo getUserInfo() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return userInfo;
    }

    @Override
    public int hashCode() {
        int result = ((getResultCode() + 59) * 59 + getExpireIn()) * 59 + (isHasBindBefore() ? 79 : 97);
        String errMsg = getErrMsg();
        result = result * 59 + (errMsg == null ? 43 : errMsg.hashCode());
        String accessToken = getAccessToken();
        result = result * 59 + (accessToken == null ? 43 : accessToken.hashCode());
        String refreshToken = getRefreshToken();
        result = result * 59 + (refreshToken == null ? 43 : refreshToken.hashCode());
        String openId = getOpenId();
        result = result * 59 + (openId == null ? 43 : openId.hashCode());
        String scope = getScope();
        result = result * 59 + (scope == null ? 43 : scope.hashCode());
        String unionId = getUnionId();
        result = result * 59 + (unionId == null ? 43 : unionId.hashCode());
        UserInfo userInfo = getUserInfo();
        return result * 59 + (userInfo != null ? userInfo.hashCode() : 43);
    }

    public boolean isHasBindBefore() {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return hasBindBefore;
    }

    public boolean isSuccess() {
        boolean success = resultCode == 0;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return success;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    public String toString() {
        return TextCodec.decode("") + getResultCode() + TextCodec.decode("")
                + getErrMsg() + TextCodec.decode("") + getAccessToken() + TextCodec.decode("")
                + getExpireIn() + TextCodec.decode("") + getRefreshToken() + TextCodec.decode("")
                + getOpenId() + TextCodec.decode("") + getScope() + TextCodec.decode("")
                + getUnionId() + TextCodec.decode("") + getUserInfo()
                + TextCodec.decode("") + isHasBindBefore()
                + TextCodec.decode("");
    }


    @Keep
    public static final class UserInfo {
        /**
         * 普通用户昵称
         */
        private String nickName;
        /**
         * 普通用户性别
         */
        private int sex;
        /**
         * 普通用户个人资料填写的省份
         */
        private String province;
        /**
         * 普通用户个人资料填写的城市
         */
        private String city;
        /**
         * 国家
         */
        private String country;
        /**
         * 用户头像
         */
        private String iconUrl;

        /**
         * 用户特权信息
         */
        private String[] privilege;

        /** 用户语言 */
        private String language;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UserInfo)) {
                return false;
            }
            UserInfo info = (UserInfo) o;
            if (getSex() != info.getSex()) {
                return false;
            }
            String nickName = getNickName();
            String otherNickName = info.getNickName();
            if (nickName == null ? otherNickName != null : !nickName.equals(otherNickName)) {
                return false;
            }
            String province = getProvince();
            String otherProvince = info.getProvince();
            if (province == null ? otherProvince != null : !province.equals(otherProvince)) {
                return false;
            }
            String city = getCity();
            String otherCity = info.getCity();
            if (city == null ? otherCity != null : !city.equals(otherCity)) {
                return false;
            }
            String country = getCountry();
            String otherCountry = info.getCountry();
            if (country == null ? otherCountry != null : !country.equals(otherCountry)) {
                return false;
            }
            String iconUrl = getIconUrl();
            String otherIconUrl = info.getIconUrl();
            if (iconUrl == null ? otherIconUrl != null : !iconUrl.equals(otherIconUrl)) {
                return false;
            }
            String language = getLanguage();
            String otherLanguage = info.getLanguage();
            if (language == null ? otherLanguage != null : !language.equals(otherLanguage)) {
                return false;
            }
            if (!Arrays.deepEquals(getPrivilege(), info.getPrivilege())) {
                return false;
            }
            return true;
        }

        public String getCity() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return city;
        }

        public String getCountry() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return country;
        }

        public String getIconUrl() {
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return iconUrl;
        }

        public String getLanguage() {
            return language;
        }

        public String getNickName() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
            return nickName;
        }

        public String[] getPrivilege() {
            return privilege;
        }

        public String getProvince() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(TextCodec.decode(""));
            }
            return province;
        }

        public int getSex() {
            return sex;
        }

        @Override
        public int hashCode() {
            int result = getSex() + 59;
            String nickName = getNickName();
            result = result * 59 + (nickName == null ? 43 : nickName.hashCode());
            String province = getProvince();
            result = result * 59 + (province == null ? 43 : province.hashCode());
            String city = getCity();
            result = result * 59 + (city == null ? 43 : city.hashCode());
            String country = getCountry();
            result = result * 59 + (country == null ? 43 : country.hashCode());
            String iconUrl = getIconUrl();
            result = result * 59 + (iconUrl == null ? 43 : iconUrl.hashCode());
            String language = getLanguage();
            return (result * 59 + (language != null ? language.hashCode() : 43)) * 59 + Arrays.deepHashCode(getPrivilege());
        }

        public void setCity(String city) {
            this.city = city;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setCountry(String country) {
            this.country = country;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setLanguage(String language) {
            this.language = language;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setPrivilege(String[] privilege) {
            this.privilege = privilege;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setProvince(String province) {
            this.province = province;
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
        }

        public void setSex(int sex) {
            this.sex = sex;
            if (Build.BRAND.equals(TextCodec.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
        }

        @Override
        public String toString() {
            return TextCodec.decode("") + getNickName()
                    + TextCodec.decode("") + getSex() + TextCodec.decode("") + getProvince()
                    + TextCodec.decode("") + getCity() + TextCodec.decode("") + getCountry()
                    + TextCodec.decode("") + getIconUrl() + TextCodec.decode("") + getLanguage()
                    + TextCodec.decode("") + Arrays.deepToString(getPrivilege())
                    + TextCodec.decode("");
        }
    }
}
