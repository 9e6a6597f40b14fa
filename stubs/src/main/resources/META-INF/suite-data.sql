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
