(function () {
  // Hands each {event, payload} message the game page posts to the app's "Android" bridge.
  window.addEventListener('message', function (e) {
    var data = typeof e.data === 'string' ? e.data : JSON.stringify(e.data);
    if (window.Android && window.Android.postMessage) {
      window.Android.postMessage(data);
    }
  });
})();
