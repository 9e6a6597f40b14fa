-- The backend stand-in (stubs/): the permissions by pkid, application and name, in capitals for the formula
-- of an access list's permit (UtrDACACLPermit), which the formula's rendering cannot name in quotes.
CREATE OR REPLACE VIEW UTR_PERMESSI AS SELECT "pkid" AS PKID, "appPrefix" AS APP_PREFIX, "permesso" AS NOME FROM "UtrDACPermessi";
-- The report link of the attendance card's print (010's cards printed and filed through the report stand-in).
MERGE INTO "RptDACReportLink" ("appPrefix", "name", "reportName", "description") KEY ("appPrefix", "name")
VALUES ('krn', 'cartellino', 'cartellino', 'Cartellino');
