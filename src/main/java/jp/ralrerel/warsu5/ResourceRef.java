/*
 * Holds one resource id with a getter and setter; reset has an empty body.
 */
package jp.ralrerel.warsu5;

class ResourceRef {
	int resourceId;

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void reset() {
	}

}
