// Stand-in for the store API's token endpoint.
const http = require('http'), crypto = require('crypto');
http.createServer((req, res) => {
  let body = '';
  req.on('data', chunk => body += chunk);
  req.on('end', () => {
    const ok = req.method === 'POST' && req.url === '/v1/oauth2/token' && /^grant_type=client_credentials&client_id=[^&]+&client_secret=[^&]+$/.test(body);
    res.writeHead(ok ? 200 : 401);
    res.end(JSON.stringify(ok ? { access_token: crypto.randomUUID() } : { error: 'invalid_client' }));
  });
}).listen(process.argv[2], 'localhost', () => console.log('listening'));
