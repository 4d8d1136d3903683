/*
 * Describes one user message: sender and recipient accounts, a numeric type, title, display text,
 * client data, creation time, description, link and an optional Lo_Location. Fields are public
 * with plain accessors, and toString renders the object through JsonMapper.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

/**
 * Java serialization of an instance also writes the nested Lo_Location, which works because that
 * class is Serializable too.
 */
public class MG_UserMessageQuery implements Serializable {
    /**
     * 消息Id
     */
    public String _id;

    /**
     * 消息发送接受的用户登陆帐号
     */
    public String From;
    /**
     * 消息推送对象
     */
    public String To;
    /**
     * 消息类型 根据此类型客户端进行相应应用操作
     */
    public int MsgType;

    /**
     * 消息标题
     */
    public String Title;
    /**
     * 期望客户端显示的内容
     */
    public String Context;

    /**
     * 客户端操作所需数据
     */
    public String ContextData;
    /**
     * 消息创建日期
     */
    public Date CreateTime;
    /**
     * 消息描述
     */
    public String Desc;

    /**
     * 消息链地址
     */
    public String Url;

    /**
     * 消息启动地理坐标
     */
    public Lo_Location local;

    /**
     * Fixed at 1; changing it breaks deserialization of earlier serialized messages.
     */
    private static final long serialVersionUID = 1L;

    public String getContext() {
	return Context;
    }

    public String getContextData() {
	return ContextData;
    }

    public Date getCreateTime() {
	return CreateTime;
    }

    public String getDesc() {
	return Desc;
    }

    public String getFrom() {
	return From;
    }

    public Lo_Location getLocal() {
	return local;
    }

    /**
     * MsgType defaults to 0 when unset, and no set of allowed values is checked here.
     */
    public int getMsgType() {
	return MsgType;
    }

    public String getTitle() {
	return Title;
    }

    public String getTo() {
	return To;
    }

    public String getUrl() {
	return Url;
    }

    public String get_id() {
	return _id;
    }

    public void setContext(String context) {
	Context = context;
    }

    public void setContextData(String contextData) {
	ContextData = contextData;
    }

    public void setCreateTime(Date createTime) {
	CreateTime = createTime;
    }

    public void setDesc(String desc) {
	Desc = desc;
    }

    public void setFrom(String from) {
	From = from;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setLocal(Lo_Location local) {
	this.local = local;
    }

    public void setMsgType(int msgType) {
	MsgType = msgType;
    }

    public void setTitle(String title) {
	Title = title;
    }

    public void setTo(String to) {
	To = to;
    }

    public void setUrl(String url) {
	Url = url;
    }

    public void set_id(String id) {
	_id = id;
    }

    /**
     * Delegates to JsonMapper, so logging an instance prints its JSON form rather than the default
     * class name and hash.
     */
    @Override
    public String toString() {
	return JsonMapper.toJson(this);
    }
}
