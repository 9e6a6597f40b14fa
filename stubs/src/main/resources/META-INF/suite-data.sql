-- The backend stand-in (stubs/): the permissions by pkid, application and name, in capitals for the formula
-- of an access list's permit (UtrDACACLPermit), which the formula's rendering cannot name in quotes.
CREATE OR REPLACE VIEW UTR_PERMESSI AS SELECT "pkid" AS PKID, "appPrefix" AS APP_PREFIX, "permesso" AS NOME FROM "UtrDACPermessi";
-- The report link of the attendance card's print (010's cards printed and filed through the report stand-in).
MERGE INTO "RptDACReportLink" ("appPrefix", "name", "reportName", "description") KEY ("appPrefix", "name")
VALUES ('krn', 'cartellino', 'cartellino', 'Cartellino');
-- The installation's settings (AutDACGlobalParams) that jobs read, that no form sets and that the code takes with no
-- default, each added only where it is missing: the modes of the contracts' repertory and external register (ctt,
-- RegistroMode names: FREE, as the contract takes without them) and the date from which civil status makes its
-- statistics (stc, dd/MM/yyyy).
INSERT INTO "AutDACGlobalParams" ("appPrefix", "paramKey", "paramValue")
SELECT v.A, v.K, v.V FROM (VALUES ('ctt', 'contr_repertorio_mode_default', 'FREE'), ('ctt', 'contr_repertorio_esterno_mode_default', 'FREE'),
  ('stc', 'stat_soglia_inizio', '01/01/2000')) v(A, K, V)
WHERE NOT EXISTS (SELECT 1 FROM "AutDACGlobalParams" p WHERE p."appPrefix" = v.A AND p."paramKey" = v.K);
-- The territory: a plain set that stands in for the territory's own reference data: the states, the
-- installation's region, provinces and municipalities (Arezzo, set as ter comune_installazione, with its court),
-- one more municipality of its province and one of another, one abroad with its consulate; a street and house number
-- of the installation's municipality, where its registry's persons live. As the parts read the territory, a municipality
-- of Italy names no state (one abroad names its own), the Italian citizenship is told by its description ITALIANA
-- and Italy by its code 1, as the queries of foreign citizens compare it.
MERGE INTO "TerDACStati" ("codiceIso31662", "codiceIso31663", "des", "sigla", "codiceCatasto", "staticId", "codiceIstatCittadinanza",
  "desCittadinanzaMaschile", "desCittadinanzaFemminile", "desCittadinanzaGenerica", "flgFormatoDestinazione", "cod") KEY ("codiceIso31662") VALUES
  ('IT', 'ITA', 'Italia', 'III', NULL, 100, 100, 'ITALIANO', 'ITALIANA', 'ITALIANA', 1, 1),
  ('FR', 'FRA', 'Francia', 'F', 'Z110', 215, 215, 'FRANCESE', 'FRANCESE', 'FRANCESE', 1, 215),
  ('DE', 'DEU', 'Germania', 'D', 'Z112', 216, 216, 'TEDESCO', 'TEDESCA', 'TEDESCA', 1, 216);
MERGE INTO "TerDACRegioni" ("des") KEY ("des") VALUES ('Toscana');
MERGE INTO "TerDACProvince" ("codiceIstat", "des", "sigla") KEY ("codiceIstat") VALUES ('051', 'Arezzo', 'AR'), ('048', 'Firenze', 'FI');
MERGE INTO "TerDACTribunali" ("cod", "des") KEY ("cod") VALUES (51002, 'Tribunale di Arezzo');
MERGE INTO "TerDACTipiConsolati" ("des") KEY ("des") VALUES ('Consolato generale');
MERGE INTO "TerDACConsolati" ("des", "tipo_pkid") KEY ("des")
SELECT 'Consolato generale d''Italia a Parigi', "pkid" FROM "TerDACTipiConsolati" WHERE "des" = 'Consolato generale';
MERGE INTO "TerDACComuni" ("codiceIstat", "des", "cap", "siglaProvincia", "codiceCatastale", "staticId", "hcod", "cod", "flgFittizio", "provincia_pkid",
  "stato_pkid", "tribunale_pkid", "consolato_pkid", "dataIniValidita") KEY ("codiceIstat")
SELECT v.I, v.D, v.C, v.S, v.K, v.N, v.N, v.N, FALSE, (SELECT "pkid" FROM "TerDACProvince" WHERE "sigla" = v.S),
  (SELECT "pkid" FROM "TerDACStati" WHERE "codiceIso31662" = v.T), (SELECT "pkid" FROM "TerDACTribunali" WHERE "cod" = v.R),
  (SELECT "pkid" FROM "TerDACConsolati" WHERE "des" = v.O), DATE '1861-03-17' FROM (VALUES
  ('051002', 'Arezzo', '52100', 'AR', 'A390', 51002, NULL, 51002, NULL),
  ('051017', 'Cortona', '52044', 'AR', 'D077', 51017, NULL, 51002, NULL),
  ('048017', 'Firenze', '50121', 'FI', 'D612', 48017, NULL, NULL, NULL),
  ('215001', 'Parigi', NULL, NULL, NULL, 215001, 'FR', NULL, 'Consolato generale d''Italia a Parigi')) v(I, D, C, S, K, N, T, R, O);
MERGE INTO "TerDACAree" ("des", "specie", "cap", "comune_pkid") KEY ("des", "comune_pkid")
SELECT 'Roma', 'Via', '52100', "pkid" FROM "TerDACComuni" WHERE "codiceIstat" = '051002';
MERGE INTO "TerDACAccessi" ("civico", "cap", "area_pkid", "comune_pkid") KEY ("civico", "area_pkid")
SELECT '1', a."cap", a."pkid", a."comune_pkid" FROM "TerDACAree" a JOIN "TerDACComuni" c ON c."pkid" = a."comune_pkid" WHERE a."des" = 'Roma' AND c."codiceIstat" = '051002';
INSERT INTO "AutDACGlobalParams" ("appPrefix", "paramKey", "paramValue")
SELECT 'ter', 'comune_installazione', CAST(c."pkid" AS VARCHAR) FROM "TerDACComuni" c WHERE c."codiceIstat" = '051002'
AND NOT EXISTS (SELECT 1 FROM "AutDACGlobalParams" p WHERE p."appPrefix" = 'ter' AND p."paramKey" = 'comune_installazione');
