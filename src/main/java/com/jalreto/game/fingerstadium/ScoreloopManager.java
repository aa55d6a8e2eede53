/*
 * Groups the score-service calls the game makes with a retriever type for best-score lists.
 * BestScoresRetriever tracks one fetch at a time through its loading, ready, results and error
 * fields and holds the EventListener it is given. A Result row carries a raw score, display
 * strings and a flag for the player's own entry.
 */
package com.jalreto.game.fingerstadium;

import android.content.Context;

public final class ScoreloopManager {

	public static void start(Context c) {
		
	}

	public static void stop() {
		
	}

	public static String getUserName() {
		return "";
	}
	
	public static void submitScore(int mode, long score) {
		
	}
	
	public static class BestScoresRetriever extends BaseRetriever {

		private EventListener _listener;
		private int _mode;
		private int _level;
		private boolean _loading;
		private boolean _ready;
		private Result[] _results;
		private String _lastError;
		private int _id;
		/**
		 * Page size stays at 100 until setPageSize changes it.
		 */
		private int _pageSize = 100;

		public BestScoresRetriever(int mode, EventListener listener) {
			_mode = mode;
			_listener = listener;
			_loading = false;
		}

		public int getMode() {
			return _mode;
		}

		public int getLevel() {
			return _level;
		}

		public Result[] getResults() {
			return _results;
		}

		public String getLastError() {
			return _lastError;
		}

		public int getId() {
			return _id;
		}

		public void setId(int value) {
			_id = value;
		}

		public boolean isReady() {
			return _ready;
		}

		public boolean isLoading() {
			return _loading;
		}

		public void setPageSize(int value) {
			_pageSize = value;
		}

		public int getPageSize() {
			return _pageSize;
		}

		public void retrieve() {
			// A retrieve while one is loading is ignored; otherwise the previous error, ready flag
			// and results are cleared before request runs, so getResults returns null until the
			// results are set again.
			if (!_loading) {
				_loading = true;
				_lastError = null;
				_ready = false;
				_results = null;
				request();
			}
		}

		@Override
		protected void onRequest() {
			
		}

	}

	public static class Result {
		public String user;
		public String dispUser;
		public String dispScore;
		public boolean mine;
		public long score;
		public Object tag;
	}

	public interface EventListener {
		void onSucceed(Object sender);
		void onFail(Object sender);
	}

	/**
	 * Subclasses supply onRequest; request is the call that retrieve makes.
	 */
	private static abstract class BaseRetriever {
		protected void request() {
		}

		protected abstract void onRequest();
	}

}
