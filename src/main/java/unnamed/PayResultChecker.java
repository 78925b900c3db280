package unnamed;

/**
 * Checks a payment service's result string ("resultStatus={...};memo={...};result={...}") against
 * its order: the result part names the order that was paid as its out_trade_no.
 */
public final class PayResultChecker {
    private final String content;

    public PayResultChecker(String content) {
	this.content = content;
    }

    /** 0 where the result names the order whose check key is given, 1 where it does not. */
    public int check(String checkKey) {
	// Without ";result={", or with no '}' after it, the check falls through to 1.
	int start = content.indexOf(";result={");
	int end = content.lastIndexOf('}');
	if(start >= 0 && end > start) {
	    // For example, "resultStatus={9000};memo={};result={partner=x&out_trade_no=42&sign=y}"
	    // with key "42": the text between ";result={" and the last '}' splits into three fields,
	    // and the second matches exactly, giving 0.
	    for(String field : content.substring(start + ";result={".length(), end).split("&")) {
		if(field.equals("out_trade_no=" + checkKey)) {
		    return 0;
		}
	    }
	}
	return 1;
    }
}
