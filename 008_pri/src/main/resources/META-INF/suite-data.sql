-- Personnel (008): the table of the reports of injury of the INAIL's external system (group DENINF), which no form makes,
-- with the cells that the report's tabs read; their values (domains) and transcodings are entered through xtcella/saveXtcella.
MERGE INTO "GpxDACXtgruppo" ("codSistema", "codGruppo", "desGruppo") KEY ("codSistema", "codGruppo") VALUES ('INAIL', 'DENINF', 'Denuncia di infortunio');
MERGE INTO "GpxDACXtcella" ("codCella", "desCella", "flgDominio", "flgImporti", "xtgruppo_pkid") KEY ("xtgruppo_pkid", "codCella")
SELECT v.C, v.D, TRUE, FALSE, (SELECT "pkid" FROM "GpxDACXtgruppo" WHERE "codSistema" = 'INAIL' AND "codGruppo" = 'DENINF') FROM (VALUES
  ('03', 'Tipo lavoratore'), ('04', 'Tipo contratto'), ('05', 'Settore CCNL'), ('06', 'Categoria CCNL'), ('07', 'Qualifica ai fini assicurativi'),
  ('STCIV', 'Stato civile'), ('TPT', 'Tipo part time'), ('TPINC', 'Tipo incidente'), ('TPNATURA', 'Natura della lesione'),
  ('TPLESIONE', 'Sede della lesione')) v(C, D);
