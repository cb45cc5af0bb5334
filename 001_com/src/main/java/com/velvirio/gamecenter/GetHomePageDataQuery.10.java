package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;

import e.b.a.j.o_2;
import e.b.a.j.r_2;
import e.b.a.j.w.k_2;
import e.b.a.j.w.l_2;
import e.b.a.j.w.m_2;
import e.b.a.j.w.n_2;
import e.b.a.j.w.t;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import o.d.a.d_2;

public final class GetHomePageDataQuery implements r_2<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, o_2.c_2> {

	/**
	 * The query takes no variables, so build has nothing to configure and returns a new instance
	 * each time.
	 */
	public static final class Builder {
		public GetHomePageDataQuery build() {
			return new GetHomePageDataQuery();
		}
	}

	public static class DailyGames {
		/**
		 * The mapper and marshaller below read and write these entries by index (0 typename, 1
		 * name, 2 games). Keep the order in sync with both.
		 */
		public static final ResponseField[] $responseFields = {
				ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.m("name", "name", null, false, Collections.emptyList()),
				ResponseField.j("games", "games", null, false, Collections.emptyList())
		};
		@d_2
		public final String __typename;
		@d_2
		public final String name;
		@d_2
		public final List<Game> games;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		public DailyGames(@d_2 String typename, @d_2 String name, @d_2 List<Game> games) {
			this.__typename = t.b(typename, "__typename == null");
			this.name = t.b(name, "name == null");
			this.games = t.b(games, "games == null");
		}

		@d_2
		public String __typename() {
			return __typename;
		}

		@Override
		public boolean equals(Object other) {
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof DailyGames)) {
				return false;
			} else {
				DailyGames games = (DailyGames) other;
				// `same` is never reassigned, so this returns true only when all three fields are
				// equal. Comparison stops at the first mismatch.
				return !__typename.equals(games.__typename) || !name.equals(games.name) || !this.games.equals(games.games) ? false : same;
			}
		}

		@d_2
		public List<Game> games() {
			return games;
		}

		@Override
		public int hashCode() {
			// Caching is sound only because every field is final. Two threads may both compute the
			// hash on first use, but they store the same value.
			if (!$hashCodeMemoized) {
				int h = 1;
				// Each step multiplies by 1000003 and then XORs in the next field, so field order
				// changes the result. For SearchPage, h = ((1000003 ^ typenameHash) * 1000003) ^
				// keywordHash. Int overflow wraps silently and is part of the scheme.
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= games.hashCode();
				// The value is stored before the flag is set. Both are volatile, so a thread that
				// sees the flag as true also sees the finished hash. Swapping these two lines
				// could let a reader return the default 0.
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public l_2 marshaller() {
			return new l_2() {
				@Override
				public void marshal(n_2 writer) {
					// Writes must follow $responseFields positions so that the output lines up
					// with what Mapper.map reads back.
					final ResponseField[] fields = $responseFields;
					writer.g(fields[0], __typename);
					writer.g(fields[1], name);
					writer.j(fields[2], games, new n_2.c_2() {
						@Override
						public void write(final List items, final n_2.b listItemWriter) {
							// The list is raw, so each item is cast to Game. A non-Game element
							// would fail with ClassCastException during marshalling. An empty list
							// writes no items.
							Iterator iterator = items.iterator();
							while (iterator.hasNext()) {
								Game game = (Game) iterator.next();
								listItemWriter.i(game.marshaller());
							}
						}
					});
				}
			};
		}

		@d_2
		public String name() {
			return name;
		}

		@Override
		public String toString() {
			// The string is built once and cached, which relies on the fields being final. A race
			// can only build the same text twice.
			if ($toString == null) {
				$toString = "DailyGames{"
						+ "__typename=" + __typename + ", "
						+ "name=" + name + ", "
						+ "games=" + games
						+ "}";
			}

			return $toString;
		}

		public static final class Mapper implements k_2<DailyGames> {
			/**
			 * A single Game.Mapper is created per DailyGames.Mapper and reused for every list
			 * item.
			 */
			public final Game.Mapper gameFieldMapper = new Game.Mapper();

			@Override
			public DailyGames map(m_2 reader) {
				// The reads are positional and mirror the marshaller's write order. All three
				// values go to the constructor unchanged.
				final ResponseField[] fields = $responseFields;
				String typename = reader.k(fields[0]);
				String name = reader.k(fields[1]);
				List<Game> games = reader.a(fields[2], new m_2.c_2<Game>() {
					public Game read(m_2.b listItemReader) {
						return listItemReader.c(new m_2.d_2<Game>() {
							public Game read(m_2 reader) {
								return gameFieldMapper.map(reader);
							}
						});
					}
				});
				return new DailyGames(typename, name, games);
			}
		}
	}

	public static class SearchPage {
		public static final ResponseField[] $responseFields = {
				ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.m("keyword", "keyword", null, false, Collections.emptyList())
		};
		@d_2
		public final String __typename;
		@d_2
		public final String keyword;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		public SearchPage(@d_2 String typename, @d_2 String keyword) {
			this.__typename = t.b(typename, "__typename == null");
			this.keyword = t.b(keyword, "keyword == null");
		}

		@d_2
		public String __typename() {
			return __typename;
		}

		@Override
		public boolean equals(Object other) {
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof SearchPage)) {
				return false;
			} else {
				SearchPage searchPage = (SearchPage) other;
				return !__typename.equals(searchPage.__typename) || !keyword.equals(searchPage.keyword) ? false : same;
			}
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= keyword.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		@d_2
		public String keyword() {
			return keyword;
		}

		public l_2 marshaller() {
			return new l_2() {
				@Override
				public void marshal(n_2 writer) {
					final ResponseField[] fields = $responseFields;
					writer.g(fields[0], __typename);
					writer.g(fields[1], keyword);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "SearchPage{"
						+ "__typename=" + __typename + ", "
						+ "keyword=" + keyword
						+ "}";
			}

			return $toString;
		}

		public static final class Mapper implements k_2<SearchPage> {
			@Override
			public SearchPage map(m_2 reader) {
				final ResponseField[] fields = $responseFields;
				String typename = reader.k(fields[0]);
				String keyword = reader.k(fields[1]);
				return new SearchPage(typename, keyword);
			}
		}
	}

	public static class Data implements o_2.b {
		/**
		 * Array positions are load-bearing: Mapper.map reads fields[0..7] and the marshaller
		 * writes fields[0..7] by index, so reordering or inserting an entry here means changing
		 * both in step. The last entry pairs the name "recommendGames" with
		 * "recommendPaginationGames". The Java field and accessor follow the first of the two.
		 */
		public static final ResponseField[] $responseFields = {
				ResponseField.i("unreadMessageCount", "unreadMessageCount", null, false, Collections.emptyList()),
				ResponseField.l("searchPage", "searchPage", null, false, Collections.emptyList()),
				ResponseField.l("dailyGames", "dailyGames", null, false, Collections.emptyList()),
				ResponseField.l("elaborateGames", "elaborateGames", null, false, Collections.emptyList()),
				ResponseField.l("weeklyGames", "weeklyGames", null, false, Collections.emptyList()),
				ResponseField.l("topCategories", "topCategories", null, false, Collections.emptyList()),
				ResponseField.l("guessLikeGames", "guessLikeGames", null, false, Collections.emptyList()),
				ResponseField.l("recommendGames", "recommendPaginationGames", null, false, Collections.emptyList())
		};
		/**
		 * This is a primitive int with no null check, unlike the object fields, so an absent value
		 * cannot be represented here.
		 */
		public final int unreadMessageCount;
		@d_2
		public final SearchPage searchPage;
		@d_2
		public final DailyGames dailyGames;
		@d_2
		public final ElaborateGames elaborateGames;
		@d_2
		public final WeeklyGames weeklyGames;
		@d_2
		public final TopCategories topCategories;
		@d_2
		public final GuessLikeGames guessLikeGames;
		@d_2
		public final RecommendGames recommendGames;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		public Data(int unreadMessageCount, @d_2 SearchPage searchPage, @d_2 DailyGames dailyGames, @d_2 ElaborateGames elaborateGames,
					@d_2 WeeklyGames weeklyGames, @d_2 TopCategories topCategories, @d_2 GuessLikeGames guessLikeGames, @d_2 RecommendGames recommendGames) {
			this.unreadMessageCount = unreadMessageCount;
			this.searchPage = t.b(searchPage, "searchPage == null");
			this.dailyGames = t.b(dailyGames, "dailyGames == null");
			this.elaborateGames = t.b(elaborateGames, "elaborateGames == null");
			this.weeklyGames = t.b(weeklyGames, "weeklyGames == null");
			this.topCategories = t.b(topCategories, "topCategories == null");
			this.guessLikeGames = t.b(guessLikeGames, "guessLikeGames == null");
			this.recommendGames = t.b(recommendGames, "recommendGames == null");
		}

		@d_2
		public DailyGames dailyGames() {
			return dailyGames;
		}

		@d_2
		public ElaborateGames elaborateGames() {
			return elaborateGames;
		}

		@Override
		public boolean equals(Object other) {
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof Data)) {
				return false;
			} else {
				Data data = (Data) other;
				// unreadMessageCount is a primitive, so it is compared with != and folded into the
				// hash directly. Every other field is compared through equals.
				return unreadMessageCount != data.unreadMessageCount
						|| !searchPage.equals(data.searchPage)
						|| !dailyGames.equals(data.dailyGames)
						|| !elaborateGames.equals(data.elaborateGames)
						|| !weeklyGames.equals(data.weeklyGames)
						|| !topCategories.equals(data.topCategories)
						|| !guessLikeGames.equals(data.guessLikeGames)
						|| !recommendGames.equals(data.recommendGames) ? false : same;
			}
		}

		@d_2
		public GuessLikeGames guessLikeGames() {
			return guessLikeGames;
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= unreadMessageCount;
				h *= 1000003;
				h ^= searchPage.hashCode();
				h *= 1000003;
				h ^= dailyGames.hashCode();
				h *= 1000003;
				h ^= elaborateGames.hashCode();
				h *= 1000003;
				h ^= weeklyGames.hashCode();
				h *= 1000003;
				h ^= topCategories.hashCode();
				h *= 1000003;
				h ^= guessLikeGames.hashCode();
				h *= 1000003;
				h ^= recommendGames.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		@Override
		public l_2 marshaller() {
			return new l_2() {
				@Override
				public void marshal(n_2 writer) {
					final ResponseField[] fields = $responseFields;
					// Each child object contributes its own marshaller, so nested sections are
					// written through their own field tables.
					writer.a(fields[0], unreadMessageCount);
					writer.d(fields[1], searchPage.marshaller());
					writer.d(fields[2], dailyGames.marshaller());
					writer.d(fields[3], elaborateGames.marshaller());
					writer.d(fields[4], weeklyGames.marshaller());
					writer.d(fields[5], topCategories.marshaller());
					writer.d(fields[6], guessLikeGames.marshaller());
					writer.d(fields[7], recommendGames.marshaller());
				}
			};
		}

		@d_2
		public RecommendGames recommendGames() {
			return recommendGames;
		}

		@d_2
		public SearchPage searchPage() {
			return searchPage;
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "Data{"
						+ "unreadMessageCount=" + unreadMessageCount + ", "
						+ "searchPage=" + searchPage + ", "
						+ "dailyGames=" + dailyGames + ", "
						+ "elaborateGames=" + elaborateGames + ", "
						+ "weeklyGames=" + weeklyGames + ", "
						+ "topCategories=" + topCategories + ", "
						+ "guessLikeGames=" + guessLikeGames + ", "
						+ "recommendGames=" + recommendGames
						+ "}";
			}

			return $toString;
		}

		@d_2
		public TopCategories topCategories() {
			return topCategories;
		}

		public int unreadMessageCount() {
			return unreadMessageCount;
		}

		@d_2
		public WeeklyGames weeklyGames() {
			return weeklyGames;
		}

		public static final class Mapper implements k_2<Data> {
			/**
			 * The sub-mappers live as long as this Mapper and are shared across calls to map.
			 */
			public final SearchPage.Mapper searchPageFieldMapper = new SearchPage.Mapper();
			public final DailyGames.Mapper dailyGamesFieldMapper = new DailyGames.Mapper();
			public final ElaborateGames.Mapper elaborateGamesFieldMapper = new ElaborateGames.Mapper();
			public final WeeklyGames.Mapper weeklyGamesFieldMapper = new WeeklyGames.Mapper();
			public final TopCategories.Mapper topCategoriesFieldMapper = new TopCategories.Mapper();
			public final GuessLikeGames.Mapper guessLikeGamesFieldMapper = new GuessLikeGames.Mapper();
			public final RecommendGames.Mapper recommendGamesFieldMapper = new RecommendGames.Mapper();

			@Override
			public Data map(m_2 reader) {
				final ResponseField[] fields = $responseFields;
				// Sections are read in array order, and each one is delegated to the sub-mapper
				// created once in this Mapper.
				int unreadMessageCount = reader.e(fields[0]);
				SearchPage searchPage = reader.g(fields[1], new m_2.d_2<SearchPage>() {
					public SearchPage read(m_2 reader) {
						return Mapper.this.searchPageFieldMapper.map(reader);
					}
				});
				DailyGames dailyGames = reader.g(fields[2], new m_2.d_2<DailyGames>() {
					public DailyGames read(m_2 reader) {
						return Mapper.this.dailyGamesFieldMapper.map(reader);
					}
				});
				ElaborateGames elaborateGames = reader.g(fields[3], new m_2.d_2<ElaborateGames>() {
					public ElaborateGames read(m_2 reader) {
						return Mapper.this.elaborateGamesFieldMapper.map(reader);
					}
				});
				WeeklyGames weeklyGames = reader.g(fields[4], new m_2.d_2<WeeklyGames>() {
					public WeeklyGames read(m_2 reader) {
						return Mapper.this.weeklyGamesFieldMapper.map(reader);
					}
				});
				TopCategories topCategories = reader.g(fields[5], new m_2.d_2<TopCategories>() {
					public TopCategories read(m_2 reader) {
						return Mapper.this.topCategoriesFieldMapper.map(reader);
					}
				});
				GuessLikeGames guessLikeGames = reader.g(fields[6], new m_2.d_2<GuessLikeGames>() {
					public GuessLikeGames read(m_2 reader) {
						return Mapper.this.guessLikeGamesFieldMapper.map(reader);
					}
				});
				RecommendGames recommendGames = reader.g(fields[7], new m_2.d_2<RecommendGames>() {
					public RecommendGames read(m_2 reader) {
						return Mapper.this.recommendGamesFieldMapper.map(reader);
					}
				});
				return new Data(unreadMessageCount, searchPage, dailyGames, elaborateGames, weeklyGames, topCategories, guessLikeGames, recommendGames);
			}
		}
	}
}
