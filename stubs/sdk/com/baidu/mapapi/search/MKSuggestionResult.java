// Stand-in for the Baidu map SDK v2: suggested place names for typed text.
package com.baidu.mapapi.search;

import java.util.List;

public class MKSuggestionResult {
	private final List<MKSuggestionInfo> suggestions;

	MKSuggestionResult(List<MKSuggestionInfo> suggestions) {
		this.suggestions = suggestions;
	}

	public int getSuggestionNum() {
		return suggestions.size();
	}

	public MKSuggestionInfo getSuggestion(int index) {
		return suggestions.get(index);
	}
}
