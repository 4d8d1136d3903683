/*
 * Holds one user's feedback message: who sent it, how to reach them, the text and when it was
 * sent. It is filled through setters, and only the content and the date are read back through
 * getters.
 */
package velleza.cc.entity;

import java.util.Date;
import java.util.UUID;

/**
 * A feedback message of a user (SaveFeedBack, GetFeedBackList).
 */
public class FeedBack {
	public UUID Id;
	public String Contact;
	public String Content;
	public String LoginName;
	public Date FeedBackDate;

	public String getContent() {
		return Content;
	}

	public Date getFeedBackDate() {
		return FeedBackDate;
	}

	public void setId(UUID id) {
		Id = id;
	}

	public void setContact(String contact) {
		Contact = contact;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setFeedBackDate(Date feedBackDate) {
		FeedBackDate = feedBackDate;
	}
}
